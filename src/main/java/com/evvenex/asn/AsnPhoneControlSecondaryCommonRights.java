package com.evvenex.asn;

// Phone control rights bit masks granted per secondary common rights level
public enum AsnPhoneControlSecondaryCommonRights {
	EBLOCKED		(0x00000000),
	/**
	 * ETEAM is 0x7 here, the primary ECOMPANY mask. EPERSONAL is 0x307, the same as the primary
	 * one.
	 */
	ETEAM			(0x00000007),
	EPERSONAL		(0x00000307);
	private int value;

	AsnPhoneControlSecondaryCommonRights(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}	
	};
