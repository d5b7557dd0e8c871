package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The user name defaults to an empty string. optionalParams starts as null and may legitimately
 * stay null.
 */
public class AsnMgmtRemoveUserProfileEventArgument implements
		java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sUserName = "";
	/**
	 * Null here means no optional parameters were supplied. Callers must check before use.
	 */
	private AsnOptionalParameters optionalParams = null;
	
	/**
	 * @return the u8sUserName
	 */
	@Nonnull
	public String getU8sUserName() {
		return u8sUserName;
	}
	/**
	 * @param u8sUserName the u8sUserName to set
	 */
	public void setU8sUserName(@Nonnull String u8sUserName) {
		this.u8sUserName = u8sUserName;
	}
	/**
	 * @return the optionalParams
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	/**
	 * @param optionalParams the optionalParams to set
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
