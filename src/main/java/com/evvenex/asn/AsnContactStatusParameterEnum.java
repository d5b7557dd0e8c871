/*
 * Three kinds of status search value, coded 0 to 2 in declaration order, which equals their
 * ordinals.
 */
package com.evvenex.asn;

public enum AsnContactStatusParameterEnum {
	ACTIVECONTACTID(0), PHONENUMBER(1), EMAIL(2);

	private int value;

	private AsnContactStatusParameterEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

}
