/*
 * Names the chat result codes 0 through 11, each returning its int through getValue. NOERROR is 0,
 * which matches the default iResult in the result classes.
 */
package com.evvenex.asn;

public enum AsnChatResultEnum {

	NOERROR(0),
	FORBIDDEN(1),
	INVALIDCONVERSATIONID(2),
	INVALIDMESSAGEID(3),
	TOMANYMESSAGES(4),
	UNKNOWNRECIPIENT(5),
	DATABASEFAIL(6),
	INVALIDCROSSREFID(7),
	FEDERATIONFAIL(8),
	REQUESTFAIL(9),
	INVALIDPARAM(10),
	NOTSUBSCRIBED(11);

	private int value;

	private AsnChatResultEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
