/*
 * Error codes for setting dynamic rights; getValue returns each constant's fixed integer, from
 * GENERAL as 0 to UNKNOWNRIGHTS as 3.
 */
package com.evvenex.asn;

public enum AsnSetDynamicRightsErrorEnum {
	GENERAL(0),
	PERMISSIONDENIED(1),
	WRITEPROFILEDENIED(2),
	UNKNOWNRIGHTS(3),
	;
	private int value;
	private AsnSetDynamicRightsErrorEnum(int value) { this.value = value; }
	public int getValue() { return value; }
}
