/*
 * Two encryption constants, each carrying a fixed integer code that getValue returns.
 */
package com.evvenex.asn;

public enum AsnAppsPushEncryption
{
	NONE   (0),
	AES128 (1);
	
	private AsnAppsPushEncryption(int value) { this.value = value; }
	
	public int getValue() { return value; }
	
	private int value;
};
