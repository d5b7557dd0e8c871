package com.evvenex.asn;

// Presence rights bit masks granted per common rights level
public enum AsnPresenceCommonRights{
	EBLOCKED		(0x00000000),
	/**
	 * The levels differ in bits 16 to 19 (0x1, 0x2, 0x4, 0x8 in that digit), so no non-zero mask
	 * contains another.
	 */
	EPUBLIC			(0x00018001),
	ECOMPANY		(0x00028021),
	ETEAM			(0x00048023),
	EPERSONAL		(0x00088033);
	private int value;

	AsnPresenceCommonRights(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}	
};
