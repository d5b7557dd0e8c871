/*
 * Maps server registration error details to integers, GENERAL as 0 through DUPLICATELOGON as 5,
 * for AsnRegisterServerError's detail field.
 */
package com.evvenex.asn;

public enum AsnRegisterServerErrorEnum {

	GENERAL(0),
	INVALIDPROTOCOLVERSION(1),
	INVALIDSERVERID(2),
	INVALIDLOGIN(3),
	REDIRECT(4),
	DUPLICATELOGON(5);
	
	private int value;
	
	private AsnRegisterServerErrorEnum(int aValue) {
		value = aValue;
	}
	
	public int getValue() {
		return value;
	}
}
