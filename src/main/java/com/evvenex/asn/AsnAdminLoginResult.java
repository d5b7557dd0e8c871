package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAdminLoginResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * values()[0] is the first declared constant, SUCCESS. A fresh result therefore reads as
	 * success until it is set.
	 */
	@Nonnull
	private AsnAdminLoginResultEnum result = AsnAdminLoginResultEnum.values()[0];
	/**
	 * Null leaves out the OPTIONAL optionalParams element.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return result.
	 */
	@Nonnull
	public AsnAdminLoginResultEnum getResult() {
		return result;
	}
	/**
	 * Set result.
	 *
	 * @param result the value to set.
	 */
	public void setResult(@Nonnull AsnAdminLoginResultEnum result) {
		this.result = result;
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
