package com.evvenex.asn;

/**
 * <p>
 * Java class for AsnAdminSetGroupProfileErrorEnum.
 * 
 */
public enum AsnAdminSetGroupProfileErrorEnum {

	/**
	 * Operation completed without errors.
	 */
	SUCCESS(0), 

	/**
	 * An unspecified access error occured.
	 */
	ACCESSDENIED(1), 

	/**
	 * Given Group not found.
	 */
	GROUPNOTFOUND(2), 

	/**
	 * The group profile version doesn't match the profiles version.
	 */
	WRONGPROFILEVERSION(3), 

	/**
	 * An unknown error occured while saving the profile.
	 */
	ERRORSAVINGPROFILE(4), 

	;

	/**
	 * Codes 0 to 4 are fixed per constant, not taken from the ordinal. Only SUCCESS uses 0, and
	 * reordering constants leaves the codes unchanged.
	 */
	private int value;

	AsnAdminSetGroupProfileErrorEnum(int value) {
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
