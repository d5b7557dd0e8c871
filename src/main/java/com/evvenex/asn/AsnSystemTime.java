package com.evvenex.asn;

public class AsnSystemTime  extends SimpleJavaType<String>
	{
		
	/**
	 * Initializes an empty system time
	 */
	public AsnSystemTime()
		{
		super(new String());
		}
	
	/**
	 * Initializes AsnSystemTime with defined value
	 * @param value system time string
	 */
	public AsnSystemTime(String value)
		{
		// Stored as given. A null string is not replaced by an empty one here.
		super(value);
		}	
	}
