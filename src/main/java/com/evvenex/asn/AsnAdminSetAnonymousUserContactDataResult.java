package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Result type of AsnAdminSetAnonymousUserContactDataOperation.
 */
public class AsnAdminSetAnonymousUserContactDataResult implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed and defaulting to false, so a result whose success was never set reads as failure.
	 */
	private Boolean success = false;

	/**
	 * Null until set, so callers must check before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Returns the value of the 'success' field.
	 * 
	 * @return {@link Boolean}
	 */
	@Nonnull
	public Boolean getSuccess() {
		return success;
	}

	/**
	 * Sets the 'success' field.
	 * 
	 * @param success {@link Boolean}
	 */
	public void setSuccess(@Nonnull Boolean success) {
		// The value is stored as given. Unboxing the getter's result throws NullPointerException
		// if null was stored.
		this.success = success;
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
