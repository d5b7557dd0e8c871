package com.evvenex.asn;

/**
 * contact filters for the client content 
 *
 */
public enum AsnClientContentContactFilter {
	
	ENOFILTER(0),
	ENOPICTURES(1);

	/**
	 * getValue returns the declared number, not ordinal(); keep both numbers fixed.
	 */
	private int value;
	
	private AsnClientContentContactFilter(int value) {
		this.value = value;
	}
	
	/**
	 * @return integer value of the enum
	 */
	public int getValue() {
		return value;
	}
	
}
