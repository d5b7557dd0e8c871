/*
 * Gives six group profile outcomes fixed codes 0 to 5, from SUCCESS through NOSEARCHPARAMETER;
 * getValue returns the stored code, not the ordinal.
 */
package com.evvenex.asn;

public enum AsnMgmtSetGroupProfileErrorEnum {
	SUCCESS(0),
	ACCESSDENIED(1),
	GROUPNOTFOUND(2),
	WRONGPROFILEVERSION(3),
	ERRORSAVINGPROFILE(4),
	NOSEARCHPARAMETER(5);
	
	private int value;

	private AsnMgmtSetGroupProfileErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
