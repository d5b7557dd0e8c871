/*
 * Five group search filter choices, each bound to a fixed integer from 0 to 4 that getValue
 * returns.
 */
package com.evvenex.asn;

public enum AsnAdminFindGroupProfilesFilter
{
	ALLENABLEDGROUPS(0), 
	ALLGROUPS(1), 
	DNPATH(2), 
	GROUPNAME(3), 
	OBJECTGUID(4);

	private int value;

	private AsnAdminFindGroupProfilesFilter(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
