package com.evvenex.asn;

public enum AsnPresenceRightsMasks {
	
	/** 
	 * mask for the appointment rights
	 */
	EAPPOINTMENTMASK(0x000000F0),
	
	/**
	 * flag mask for patterns
	 */
	EPATTERNFLAGSMASK(0x000F0000);

	/**
	 * EAPPOINTMENTMASK 0xF0 covers the rights flags 0x10 and 0x20; EPATTERNFLAGSMASK covers
	 * 0x10000 through 0x80000.
	 */
	private int value;
	
	private AsnPresenceRightsMasks(int localValue) {
		this.value = localValue;
	}

	public int getValue() {
		return this.value;
	}
}
