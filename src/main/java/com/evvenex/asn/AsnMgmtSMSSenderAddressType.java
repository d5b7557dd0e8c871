/*
 * Lists the SMS sender address modes, each paired with a fixed int code from 0 to 2 that getValue
 * returns.
 */
package com.evvenex.asn;

public enum AsnMgmtSMSSenderAddressType {
	ESMSSENDERADDRESSUSERCONFIGURED(0),
	ESMSSENDERADDRESSUSERCONFIGUREDIFAVAILABLE(1),
	ESMSSENDERADDRESSSERVERCONFIGURED(2);
	private int value;
	
	AsnMgmtSMSSenderAddressType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
}
