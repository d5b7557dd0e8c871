package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAdminRemoveUserProfileResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts false, so a result that is never set reports failure.
	 */
	@Nonnull
	private Boolean bSuccess = false;
	/**
	 * Null leaves out optionalParams.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return bSuccess.
	 */
	@Nonnull
	public Boolean getBSuccess() {
		return bSuccess;
	}
	/**
	 * Set bSuccess.
	 *
	 * @param bSuccess the value to set.
	 */
	public void setBSuccess(@Nonnull Boolean bSuccess) {
		this.bSuccess = bSuccess;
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
