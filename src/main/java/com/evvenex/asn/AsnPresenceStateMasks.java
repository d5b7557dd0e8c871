package com.evvenex.asn;

/**
 * @see AsnPresenceState
 */
public enum AsnPresenceStateMasks {
	
	/**
	 * Normal Presence State
	 */
	EPRESENCESTATEMASK(0x000000FF),

	/**
	 * Presence State flags which will be adapted if contact is same as user (Presence State Flags with White Circle)
	 */
	EPRESENCESTATEFLAGSMASKADD(0x00FF0000),

	/**
	 * Presence State Flags Mask
	 */
	EPRESENCESTATEFLAGSMASK(0x7F000000);

	/**
	 * The three masks do not overlap. For example, 0x7F000000 covers bits 0x01000000 to
	 * 0x40000000, which leaves the sign bit unused.
	 */
	private int value;
	
	private AsnPresenceStateMasks(int localValue) {
		this.value = localValue;
	}

	public int getValue() {
		return this.value;
	}
}
