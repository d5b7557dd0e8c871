package com.evvenex.asn;

/**
 * SCSP Presence State:<br>
 */
public enum AsnPresenceStateEnum {
	/**
	 * Presence not available.<br>
	 */
	EUNCONTROLLED(0),
	/**
	 * Presence is available.<br>
	 * GUI displays a green check mark to indicate that the user is available.<br>
	 */
	EAVAILABLE(1),
	/**
	 * Presence is busy.<br>
	 * GUI displays a red stop sign to indicate that the user is busy.<br>
	 */
	EBUSY(2),
	/**
	 * Presence is absent.<br>
	 * SCSP displays a red circle/line to indicate that the user is absent.<br>
	 * Status data (Absent Reason, Absent Start Time, Absent End Time and Absent Message) specify the cause and time of absence.<br>
	 */
	EABSENT(3),
	/**
	 * Presence is do not disturb.<br>
	 * GUI displays a red stop sign (similar to Busy) to indicate that the user does not want to be disturbed.<br>
	 */
	EDONOTDISTURB(4),
	/**
	 * Presence is out of order.<br>
	 * GUI displays a red square to indicate that the user is out of order.<br>
	 */
	EOUTOFORDER(7);

	/**
	 * Wire value, not ordinal(): EOUTOFORDER has ordinal 5 but value 7, and 5 and 6 have no
	 * constant. All values fit in the EPRESENCESTATEMASK low byte.
	 */
	private int value;
	
	private AsnPresenceStateEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
