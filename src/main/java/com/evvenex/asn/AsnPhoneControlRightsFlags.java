/*
 * Lists single phone control right bits, with EBLOCKED as zero; values combine by bitwise OR, for
 * example 0x001|0x002|0x004|0x200 gives 0x207.
 */
package com.evvenex.asn;

// Single phone control rights bits
public enum AsnPhoneControlRightsFlags {
	EBLOCKED		(0x00000000),
	ENUMBERSOUTBOUND(0x00000001),
	ENUMBERSINBOUND	(0x00000002),
	ENUMBERSREDIRECTED	(0x00000004),
	ESETFORWARDS	(0x00000100),
	ESETPICKUPCALLS	(0x00000200);
	;
	private int value;

	AsnPhoneControlRightsFlags(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}	
	};
