package com.evvenex.asn;

/**
 * Additional AsnRankingException error details
 */
public enum AsnRankingErrorDetailsEnum {

	/**
	 * No agent found for the session
	 */
	NOAGENTFOUND(0x1),
	/**
	 * Parameter Mismatch
	 */
	PARAMETERMISMATCH(0x2),
	/**
	 * Ranking is disabled
	 */
	RANKINGDISABLED(0x9);
	
	/**
	 * Values 1, 2 and 9 are not contiguous, so never map by ordinal().
	 */
	private int value;

	private AsnRankingErrorDetailsEnum(int localValue) {
		this.value = localValue;
	}

	public int getValue() {
		return this.value;
	}
}
