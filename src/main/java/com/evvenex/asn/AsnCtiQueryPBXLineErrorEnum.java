/*
 * Gives each query-PBX-line outcome a fixed int code from 0 to 2, read through getValue.
 */
package com.evvenex.asn;

public enum AsnCtiQueryPBXLineErrorEnum {
	SUCCESS(0),
	GENERALERROR(1),
	ACCESSDENIED(2);

	private int value;

	private AsnCtiQueryPBXLineErrorEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
