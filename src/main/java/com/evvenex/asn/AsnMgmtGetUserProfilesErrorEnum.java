/*
 * Maps each get-user-profiles outcome to an integer code from 0 to 2, which getValue returns.
 */
package com.evvenex.asn;

public enum AsnMgmtGetUserProfilesErrorEnum {
	SUCCESS(0),
	NOUSERFOUND(1),
	ACCESSDENIED(2);

	private int value;

	AsnMgmtGetUserProfilesErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
