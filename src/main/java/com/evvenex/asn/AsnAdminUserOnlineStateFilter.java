package com.evvenex.asn;

/**
 * 
 * This enumeration describes a filter parameter to filter the resulsts for online or offline users only
 * 
 */
public enum AsnAdminUserOnlineStateFilter {

	/**
	 * No online state filter.
	 */
	ENOSTATEFILTER(0), 

	/**
	 * Only Show Online Users.
	 */
	EISONLINEONLY(1), 

	/**
	 * Only Show Offline Users.
	 */
	EISOFFLINEONLY(2), 

	;

	/**
	 * Code given to the constructor. 0 means no filter, 1 online users only, 2 offline users only.
	 */
	private int value;

	AsnAdminUserOnlineStateFilter(int value) {
		this.value = value;
	}

	/**
	 * 
	 * @return {@link int}
	 */
	public int getValue() {
		return value;
	}
}
