/*
 * Describes one search term for a contact status lookup: typeOfValue picks one of the
 * AsnContactStatusParameterEnum kinds and u8sValue holds the text. New instances start as
 * ACTIVECONTACTID with an empty value and no optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactStatusParameter implements Serializable {

	private static final long serialVersionUID = 1L;

	// ContactStatusParameterEnum typeOfValue := 1;
	private AsnContactStatusParameterEnum typeOfValue = AsnContactStatusParameterEnum.values()[0];
	// String u8sValue := 2;
	private String u8sValue = "";
	// OptionalParameters optionalParams := 3;
	private AsnOptionalParameters optionalParams = null;

	public AsnContactStatusParameter() {

	}

	/**
	 * ContactStatusParameterEnum typeOfValue := 1;
	 */
	public @Nonnull AsnContactStatusParameterEnum getTypeOfValue() {
		// The default is values()[0], which is ACTIVECONTACTID, so an unset parameter carries that
		// kind.
		return typeOfValue;
	}

	/**
	 * ContactStatusParameterEnum typeOfValue := 1;
	 */
	public void setTypeOfValue(@Nonnull AsnContactStatusParameterEnum typeOfValue) {
		this.typeOfValue = typeOfValue;
	}

	/**
	 * String u8sValue := 2;
	 */
	public @Nonnull String getU8sValue() {
		return u8sValue;
	}

	/**
	 * String u8sValue := 2;
	 */
	public void setU8sValue(@Nonnull String u8sValue) {
		// Kind and value are set separately, and nothing here checks that the string fits the
		// chosen kind; for example, email text with PHONENUMBER is stored as given.
		this.u8sValue = u8sValue;
	}

	/**
	 * OptionalParameters optionalParams := 3;
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	/**
	 * OptionalParameters optionalParams := 3;
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
