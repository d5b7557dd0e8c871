/*
 * Gives GROUPNAME code 0 and OBJECTGUID code 1; getValue returns that code.
 */
package com.evvenex.asn;

public enum AsnMgmtSetGroupProfileFilter {
	GROUPNAME(0),
	OBJECTGUID(1);
	
	private int value;

	private AsnMgmtSetGroupProfileFilter(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
