package com.evvenex.asn;

/**
 * flags of a client content change 
 *
 */
public enum AsnClientContentChangedFlags {
	
	EFULLUPDATE(0);

	/**
	 * getValue returns the number in the constant, not ordinal(); keep it fixed.
	 */
	private int value;
	
	private AsnClientContentChangedFlags(int value) {
		this.value = value;
	}
	
	/**
	 * @return integer value of the enum
	 */
	public int getValue() {
		return value;
	}
	
}
