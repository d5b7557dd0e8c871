package com.evvenex.asn;

/**
 * SCSP presence rights flags
 */
public enum AsnPresenceRightsFlags {
	/**
	 * request source is allowed to see us
	 */
	EVISIBLE(0x00000001),
	/**
	 * request source is allowed to change our presence state
	 */
	ECHANGEABLE(0x00000002),
	/**
	 * request source is allowed to see our private appointments/out of office entries
	 */
	EAPPOINTMENTPRIVATE(0x00000010),
	/**
	 * request source is allowed to see our public appointments/out of office entries
	 */
	EAPPOINTMENTPUBLIC(0x00000020),
	/**
	 * this contact uses a time pattern
	 */
	EPATTERNUSED(0x00008000),
	/**
	 * request source actively blocks contact
	 */
	EBLOCKED(0x00000000),
	/**
	 * contact is completely visible
	 */
	EPUBLIC(0x00010000),
	/**
	 * contact is visible to company
	 */
	ECOMPANY(0x00020000),
	/**
	 * contact is visible to team
	 */
	ETEAM(0x00040000),
	/**
	 * contact is set to personal
	 */
	EPERSONAL(0x00080000);

	/**
	 * Wire value, not ordinal(): EPATTERNUSED has ordinal 4 but value 0x8000.
	 */
	private int value;
	
	private AsnPresenceRightsFlags(int value) {
		this.value = value;
	}

	/**
	 * EBLOCKED returns 0, which sets no bit, so it can only be matched by comparing the whole
	 * value, not by masking.
	 */
	public int getValue() {
		return this.value;
	}
}
