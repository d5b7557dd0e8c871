package com.evvenex.asn;

/**
 * <p>
 * Java class for AsnAdminSetUserProfileErrorEnum.
 * 
 */
public enum AsnAdminSetUserProfileErrorEnum {

	/**
	 * Executed without errors.
	 */
	SUCCESS(0), 

	/**
	 * Access denied for uncomputable reasons.
	 */
	ACCESSDENIED(1), 

	/**
	 * The user wasn't found.
	 */
	USERNOTFOUND(2), 

	/**
	 * The desired SIP URI is already used by another user or group of the specified domain.
	 */
	SIPURIALREADYOCCUPIED(3), 

	/**
	 * The provided SIPURI isn't well-formed.
	 */
	SIPURIMALFORMED(4), 

	;

	/**
	 * Codes 0 to 4 are fixed per constant, not taken from the ordinal. Only SUCCESS uses 0, and
	 * reordering constants leaves the codes unchanged.
	 */
	private int value;

	AsnAdminSetUserProfileErrorEnum(int value) {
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
