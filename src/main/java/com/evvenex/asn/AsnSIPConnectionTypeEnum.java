/*
 * Maps connection types to fixed ints; the values 1, 2, 3 and 6 never match ordinal().
 */
package com.evvenex.asn;

public enum AsnSIPConnectionTypeEnum {
	ESIPUDP(1),
	ESIPTCP(2),
	ESIPTLS(3),
	ESIPMTLS(6);

	private int iValue;

	private AsnSIPConnectionTypeEnum(int iValue) {
		this.iValue = iValue;
	}

	public int getValue() {
		return iValue;
	}
}
