/*
 * Pairs each registration type with the integer that AsnRankingRegisterSessionAgentArgument stores
 * as its registration type.
 */
package com.evvenex.asn;

public enum AsnRankingRegisterSessionAgentTypeEnum {

	REGISTERAGENT(1),
	UNREGISTERAGENT(2),
	UNREGISTERSESSION(3);
	
	private int value;
	
	private AsnRankingRegisterSessionAgentTypeEnum(int aValue) {
		value = aValue;
	}
	
	public int getValue() {
		return value;
	}
}
