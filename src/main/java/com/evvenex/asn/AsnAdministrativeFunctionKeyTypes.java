package com.evvenex.asn;

/**
 * 
 * This enumeration defines types of DynamicFunctionKeys known in the Administrative scope.
 * 
 */
public enum AsnAdministrativeFunctionKeyTypes {

	/**
	 * Phone Number for Simple Dial Function.
	 */
	EADMINISTRATIVEFUNCTIONKEYDIAL(0), 

	;

	/**
	 * The only type has code 0, which matches the default iType of AsnAdministrativeFunctionKey.
	 */
	private int value;

	AsnAdministrativeFunctionKeyTypes(int value) {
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
