package com.evvenex.asn;

/**
 * <p>
 * Java class for AsnAdminSetComputerProfileErrorEnum.
 * 
 */
public enum AsnAdminSetComputerProfileErrorEnum {

	/**
	 * Operation completed without errors.
	 */
	SUCCESS(0), 

	/**
	 * Access was denied for unknown reasons.
	 */
	ACCESSDENIED(1), 

	/**
	 * The computer wasn't found.
	 */
	COMPUTERNOTFOUND(2), 

	;

	/**
	 * Fixed code per constant. getValue returns it regardless of declaration order, so reordering
	 * constants leaves the codes unchanged.
	 */
	private int value;

	AsnAdminSetComputerProfileErrorEnum(int value) {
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
