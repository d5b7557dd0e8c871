package com.evvenex.asn;

// Phone control rights bit masks granted per primary common rights level
public enum AsnPhoneControlPrimaryCommonRights {
	EBLOCKED		(0x00000000),
	/**
	 * 0x7 is ENUMBERSOUTBOUND|ENUMBERSINBOUND|ENUMBERSREDIRECTED (1+2+4). ETEAM adds 0x200 and
	 * EPERSONAL also adds 0x100.
	 */
	ECOMPANY		(0x00000007),
	ETEAM			(0x00000207),
	EPERSONAL		(0x00000307);
	private int value;

	AsnPhoneControlPrimaryCommonRights(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}	
	};
