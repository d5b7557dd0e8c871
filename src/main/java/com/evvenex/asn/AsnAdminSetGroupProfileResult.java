package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Result type of AsnAdminSetGroupProfileOperation.
 */
public class AsnAdminSetGroupProfileResult implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed and defaulting to false, so a result whose flag was never set reads as failure.
	 */
	private Boolean bSuccess = false;

	/**
	 * Null until set, so callers must check before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Returns the value of the 'b Success' field.
	 * 
	 * @return {@link Boolean}
	 */
	@Nonnull
	public Boolean getBSuccess() {
		return bSuccess;
	}

	/**
	 * Sets the 'b Success' field.
	 * 
	 * @param bSuccess {@link Boolean}
	 */
	public void setBSuccess(@Nonnull Boolean bSuccess) {
		// The value is stored as given. Unboxing the getter's result throws NullPointerException
		// if null was stored.
		this.bSuccess = bSuccess;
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
