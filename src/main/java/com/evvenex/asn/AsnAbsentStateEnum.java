package com.evvenex.asn;

/**
 * List of AbsentStates in context of validity period:<br>
 * eAbsentStateNotAbsent ... visible in presence-list, and available even if stdphone goes absent
 * (because prio is changed from InNet to Manual in such situations);<br>
 * eAbsentStateOutOfOffice, eAbsentStateIsBusy ... temporarily visible in presence-list,
 * but the specified contacts and stdphone appear to be not available when this state is active;<br>
 * eAbsentStateDoNotDisturb ... same as eAbsentStateIsBusy,
 * excepting an Alert- or CallWaiting-enabled caller,
 * which can additionally be configured to get through in spite of DoNotDisturb.<br>
 */
public enum AsnAbsentStateEnum {
	/**
	 * 0 &lt;eAbsentStateNotAbsent&gt;
	 */
	EABSENTSTATENOTABSENT(0),
	/**
	 * 1 &lt;eAbsentStateOutOfOffice&gt;
	 */
	EABSENTSTATEOUTOFOFFICE(1),
	/**
	 * 2 &lt;eAbsentStateBusy&gt; 
	 */
	EABSENTSTATEBUSY(2),
	/**
	 * 3 &lt;eAbsentStateDoNotDisturb&gt; 
	 */
	EABSENTSTATEDONOTDISTURB(3),
	/**
	 * 4 &lt;eAbsentStateNotSet&gt; 
	 */
	EABSENTSTATENOTSET(4);

	/**
	 * Values 0..4 currently equal ordinal(). Stored numbers such as AsnAbsentState.iAbsentState
	 * should still come from getValue(), so reordering the constants cannot shift them.
	 */
	private int value;

	private AsnAbsentStateEnum(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
}
