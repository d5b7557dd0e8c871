/*
 * Lists contact feature flags as int bit masks. Every constant after the zero-valued first one
 * sets exactly one distinct bit, so the masks of different constants never overlap and can be
 * OR-ed together.
 */
package com.evvenex.asn;

public enum AsnContactFeatureSetEnum {
	ECONTACTFEATURENONE( /*     0*/  0x00000000 ),

	ECONTACTFEATUREDIAL( /*     1*/  0x00000001 ),
	ECONTACTFEATURESETFORWARDL1( /* 2*/  0x00000002 ),
	ECONTACTFEATURESETFORWARDL2( /* 3*/  0x00000004 ),
	ECONTACTFEATURESWAP( /*               4*/  0x00000008 ),
	ECONTACTFEATUREANSWER( /*             5*/  0x00000010 ),
	ECONTACTFEATUREHANGUP( /*             6*/  0x00000020 ),
	ECONTACTFEATUREPICKUPL1( /*           7*/  0x00000040 ),
	ECONTACTFEATUREPICKUPL2( /*           8*/  0x00000080 ),
	ECONTACTFEATUREHOLD( /*               9*/  0x00000100 ),
	ECONTACTFEATUREMESSAGE( /*           10*/  0x00000200 ),
	ECONTACTFEATUREREDIRECT( /*          11*/  0x00000400 ),
	ECONTACTFEATURESETABSENT( /*         12*/  0x00000800 );

	private int value;

	private AsnContactFeatureSetEnum(int value) {
		this.value = value;
	}

	/**
	 * Returns the mask. For example, dial OR hangup gives 0x01 | 0x20 = 0x21.
	 */
	public int getValue() {
		return this.value;
	}

}
