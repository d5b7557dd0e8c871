package com.evvenex.asn;

/**
 * Error-Reasons for adding a computer profile.
 */
public enum AsnAdminAddComputerProfileErrorEnum {
	/**
	 * 0 &lt;success&gt;
	 */
	SUCCESS(0),
	/**
	 * 1 &lt;accessDenied&gt;
	 */
	ACCESSDENIED(1),
	/**
	 * 2 &lt;computerAlreadyExists&gt;
	 */
	COMPUTERALREADYEXISTS(2);

	/**
	 * SUCCESS is 0, so a zero code means the add succeeded; only 1 and 2 are errors.
	 */
	private int value;

	private AsnAdminAddComputerProfileErrorEnum(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
}
