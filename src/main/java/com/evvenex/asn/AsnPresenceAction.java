/*
 * Maps added, changed and deleted to the codes 0, 1 and 2 through getValue.
 */
package com.evvenex.asn;

public enum AsnPresenceAction {
	EADDED(0),
	ECHANGED(1),
	EDELETED(2);
	private int value;

	AsnPresenceAction(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
}
