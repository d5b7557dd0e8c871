/*
 * Maps each public agent presence to a fixed integer from 0 to 3, read back through getValue.
 */
package com.evvenex.asn;

/**
 * Ranking agent public presence enum
 */
public enum AsnRankingAgentPublicPresenceEnum {
	
	OFFLINE(0x0),
	UNCONTROLLED(0x1),
	AVAILABLE(0x2),
	NOTAVAILABLE(0x3);
	
	private int value;
	
	private AsnRankingAgentPublicPresenceEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
