package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAdminSetAnonymousUserAccessTokenResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts false, so a result that is never set reports failure.
	 */
	@Nonnull
	private Boolean success = false;
	/**
	 * Null leaves out optionalParams.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return success.
	 */
	@Nonnull
	public Boolean getSuccess() {
		return success;
	}
	/**
	 * Set success.
	 *
	 * @param success the value to set.
	 */
	public void setSuccess(@Nonnull Boolean success) {
		this.success = success;
	}
	/**
	 * @return optionalParams.
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	/**
	 * Set optionalParams.
	 *
	 * @param optionalParams the value to set.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
