/*
 * Holds a single constant, CURRENT, whose getValue returns 1.
 */
package com.evvenex.asn;

public enum AsnManagementProtocolVersion {
	CURRENT(1);
	/** @return the value */
	public int getValue() {
		return value;
	}
	private int value;
	private AsnManagementProtocolVersion (int value) {
		this.value = value;
	}
}
