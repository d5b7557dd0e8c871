package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

//Auth.setAnonymousUserAccessToken
//SetAnonymousUserAccessTokenArgument ::=
//SEQUENCE
//{
// u8sAnonymousHintData UTF8String,
// u8sAnonymousNewAccessToken UTF8String,
// optionalParams OptionalParameters OPTIONAL
//}
public class AsnAdminSetAnonymousUserAccessTokenArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Identifies the anonymous user by its hint data. This mandatory field starts as an empty
	 * string rather than null.
	 */
	@Nonnull
	private String u8sAnonymousHintData = "";
	/**
	 * The new access token for that user. It is mandatory too, so it also starts non-null.
	 */
	@Nonnull
	private String u8sAnonymousNewAccessToken = "";
	/**
	 * Null means the OPTIONAL optionalParams element is absent.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return u8sAnonymousHintData.
	 */
	@Nonnull
	public String getU8sAnonymousHintData() {
		return u8sAnonymousHintData;
	}
	/**
	 * Set u8sAnonymousHintData.
	 *
	 * @param u8sAnonymousHintData the value to set.
	 */
	public void setU8sAnonymousHintData(@Nonnull String u8sAnonymousHintData) {
		this.u8sAnonymousHintData = u8sAnonymousHintData;
	}
	/**
	 * @return u8sAnonymousNewAccessToken.
	 */
	@Nonnull
	public String getU8sAnonymousNewAccessToken() {
		return u8sAnonymousNewAccessToken;
	}
	/**
	 * Set u8sAnonymousNewAccessToken.
	 *
	 * @param u8sAnonymousNewAccessToken the value to set.
	 */
	public void setU8sAnonymousNewAccessToken(@Nonnull String u8sAnonymousNewAccessToken) {
		this.u8sAnonymousNewAccessToken = u8sAnonymousNewAccessToken;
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
