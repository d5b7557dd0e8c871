/*
 * Maps four message states to fixed ints that getValue returns; for example, EDELETED gives 3.
 */
package com.evvenex.asn;

public enum AsnChatMessageStatus {

	EREAD(1),
	EUNREAD(2),
	EDELETED(3),
	EUNDELETED(4);

	private int value;

	private AsnChatMessageStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
