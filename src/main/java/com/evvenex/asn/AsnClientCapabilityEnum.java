package com.evvenex.asn;

/**
 * constants of client capabilities 
 *
 */
public enum AsnClientCapabilityEnum {
	
	BNOTHING(0),
	BAUDIO(1),
	BVIDEO(2),
	BSCREENSHARE(3),
	BCALENDAREXCHANGE(4),
	BCALENDARNOTES(5),
	BCAMERACONTROL(6),
	BPUBLICCHAT(7),
	BPUBLICCALL(8),
	BCONFERENCING(9);

	/**
	 * getValue returns this number, not ordinal(); keep existing numbers fixed when adding
	 * constants.
	 */
	private int value;
	
	private AsnClientCapabilityEnum(int value) {
		this.value = value;
	}
	
	/**
	 * @return integer value of the enum
	 */
	public int getValue() {
		return value;
	}
	
}
