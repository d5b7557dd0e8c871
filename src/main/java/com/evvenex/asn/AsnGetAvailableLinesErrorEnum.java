/*
 * Pairs each available lines result code with its fixed int, read via getValue.
 */
package com.evvenex.asn;

public enum AsnGetAvailableLinesErrorEnum {
	
	SUCCESS(0),
	ACCESSDENIED(1);
	
	private int value;
	private AsnGetAvailableLinesErrorEnum(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
}
