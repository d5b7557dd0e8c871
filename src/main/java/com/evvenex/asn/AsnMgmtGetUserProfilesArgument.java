/*
 * Request argument for fetching user profiles, made of two integer options, a cross-reference
 * string and optional parameters. Every field except optionalParams has a non-null default. An
 * argument built with no setter calls therefore carries 0, 0, an empty string and no optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtGetUserProfilesArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer iActiveUsersOnly = 0;
	private Integer iFilterOnlineState = 0;
	private String u8sCrossRefId = "";
	private AsnOptionalParameters optionalParams = null;

 	@Nonnull
	public Integer getIActiveUsersOnly() {
		return this.iActiveUsersOnly;
	}
 	public void setIActiveUsersOnly(@Nonnull Integer iActiveUsersOnly) {
		this.iActiveUsersOnly = iActiveUsersOnly;
	}
 	@Nonnull
	public Integer getIFilterOnlineState() {
		return this.iFilterOnlineState;
	}
 	public void setIFilterOnlineState(@Nonnull Integer iFilterOnlineState) {
		this.iFilterOnlineState = iFilterOnlineState;
	}
 	@Nonnull
	public String getU8sCrossRefId() {
		return this.u8sCrossRefId;
	}
 	public void setU8sCrossRefId(@Nonnull String u8sCrossRefId) {
		this.u8sCrossRefId = u8sCrossRefId;
	}
 	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}
 	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
