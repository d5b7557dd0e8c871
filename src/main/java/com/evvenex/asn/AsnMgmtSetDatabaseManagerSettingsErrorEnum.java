/*
 * Maps database manager errors to fixed codes, 0 for SUCCESS and 1 for ACCESSDENIED. The codes are
 * set explicitly, so reordering the constants keeps them.
 */
package com.evvenex.asn;

public enum AsnMgmtSetDatabaseManagerSettingsErrorEnum {
	SUCCESS(0),
	ACCESSDENIED(1);
	
	private int value;

	private AsnMgmtSetDatabaseManagerSettingsErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
