package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One administrative function key, made of a numeric type, a value string, a name string and
 * optional parameters.
 */
public class AsnAdministrativeFunctionKey implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed and defaulting to 0, the value of
	 * AsnAdministrativeFunctionKeyTypes.EADMINISTRATIVEFUNCTIONKEYDIAL, so a new key is a dial
	 * key. Unboxing throws if null was stored.
	 */
	private Integer iType = 0;

	/**
	 * Both strings start empty rather than null.
	 */
	private String u8sValue = "";

	private String u8sName = "";

	/**
	 * Null until set, so callers must check before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Returns the value of the 'i Type' field.
	 * 
	 * @return {@link Integer}
	 */
	@Nonnull
	public Integer getIType() {
		return iType;
	}

	/**
	 * Sets the 'i Type' field.
	 * 
	 * @param iType {@link Integer}
	 */
	public void setIType(@Nonnull Integer iType) {
		this.iType = iType;
	}

	/**
	 * Returns the value of the 'u8s Value' field.
	 * 
	 * @return {@link String}
	 */
	@Nonnull
	public String getU8sValue() {
		return u8sValue;
	}

	/**
	 * Sets the 'u8s Value' field.
	 * 
	 * @param u8sValue {@link String}
	 */
	public void setU8sValue(@Nonnull String u8sValue) {
		this.u8sValue = u8sValue;
	}

	/**
	 * Returns the value of the 'u8s Name' field.
	 * 
	 * @return {@link String}
	 */
	@Nonnull
	public String getU8sName() {
		return u8sName;
	}

	/**
	 * Sets the 'u8s Name' field.
	 * 
	 * @param u8sName {@link String}
	 */
	public void setU8sName(@Nonnull String u8sName) {
		this.u8sName = u8sName;
	}

	/**
	 * Returns the value of the 'optional Params' field.
	 * 
	 * @return {@link AsnOptionalParameters}
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	/**
	 * Sets the 'optional Params' field.
	 * 
	 * @param optionalParams {@link AsnOptionalParameters}
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
