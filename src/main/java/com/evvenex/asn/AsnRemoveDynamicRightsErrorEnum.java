/*
 * Numbers the reasons removing dynamic rights can fail, GENERAL as 0 up to UNKNOWNRIGHTS as 3.
 */
package com.evvenex.asn;

public enum AsnRemoveDynamicRightsErrorEnum {

	GENERAL(0),
	PERMISSIONDENIED(1),
	WRITEPROFILEDENIED(2),
	UNKNOWNRIGHTS(3);
	
	private int value;
	
	private AsnRemoveDynamicRightsErrorEnum(int aValue) {
		value = aValue;
	}

	public int getValue() {
		return value;
	}

}
