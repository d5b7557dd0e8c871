/*
 * Error codes for a group search; getValue returns each constant's fixed number, for example 2 for
 * NOSEARCHPARAMETER.
 */
package com.evvenex.asn;

public enum AsnAdminFindGroupProfilesErrorEnum
{
	SUCCESS(0)
	, ACCESSDENIED(1)
	, NOSEARCHPARAMETER(2);

	private int value;

	private AsnAdminFindGroupProfilesErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
