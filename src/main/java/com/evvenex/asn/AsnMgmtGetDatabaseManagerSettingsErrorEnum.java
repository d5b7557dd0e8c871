/*
 * Gives each database manager settings outcome a fixed integer code, which getValue returns:
 * SUCCESS is 0 and ACCESSDENIED is 1.
 */
package com.evvenex.asn;

public enum AsnMgmtGetDatabaseManagerSettingsErrorEnum {

	SUCCESS (0),
	ACCESSDENIED (1),
	;

	private int value;

	private AsnMgmtGetDatabaseManagerSettingsErrorEnum(final int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

}
