/*
 * EALL is 0, and the other values are separate bits, so OR-ing their getValue results gives unique
 * sums, such as ECONTACTS|EJPEGPHOTO = 5.
 */
package com.evvenex.asn;

public enum AsnSubscribeClientContentFlags
	{
		EALL(0),
		ECONTACTS(1),
		ESTRUCTURE(2),
		EJPEGPHOTO(4);
	
	private int value;
	
	private AsnSubscribeClientContentFlags(int value)
		{
		this.value = value;
		}
	
	public int getValue()
		{
		return value;
		}
	}
