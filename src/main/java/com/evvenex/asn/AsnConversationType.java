/*
 * Four conversation kinds coded 1 to 4, so each code is its ordinal plus one.
 */
package com.evvenex.asn;

public enum AsnConversationType {
	ONE_TO_ONE(1), MULTI_USER(2), STATIC_CHATROOM(3), PUBLIC_CHATROOM(4);

	private int value;

	private AsnConversationType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

}
