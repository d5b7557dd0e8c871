/*
 * Two line states, offline and online, with codes 0 and 1 equal to their ordinals.
 */
package com.evvenex.asn;

public enum AsnContactPhoneLineState {
	ELINEOFFLINE(0), ELINEONLINE(1);

	private int value;

	private AsnContactPhoneLineState(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

}
