package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

// Auth.adminLogin
// AdminLoginArgument ::=
// SEQUENCE
// {
// u8sAdminUsername UTF8String,
// adminPassword CHOICE {u8sAdminPassword UTF8String, u8sAdminPasswordCrypted UTF8String},
// optionalParams OptionalParameters OPTIONAL
// }
public class AsnAdminLoginArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	@Nonnull
	private String u8sAdminUsername = "";
	/**
	 * adminPassword starts as an empty choice. By the CHOICE definition, exactly one alternative
	 * is to be filled.
	 */
	@Nonnull
	private AsnAdminLoginArgumentChoice adminPassword = new AsnAdminLoginArgumentChoice();
	/**
	 * Null leaves out the OPTIONAL optionalParams element.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return u8sAdminUsername.
	 */
	@Nonnull
	public String getU8sAdminUsername() {
		return u8sAdminUsername;
	}
	/**
	 * Set u8sAdminUsername.
	 *
	 * @param u8sAdminUsername the value to set.
	 */
	public void setU8sAdminUsername(@Nonnull String u8sAdminUsername) {
		this.u8sAdminUsername = u8sAdminUsername;
	}
	/**
	 * @return adminPassword.
	 */
	@Nonnull
	public AsnAdminLoginArgumentChoice getAdminPassword() {
		return adminPassword;
	}
	/**
	 * Set adminPassword.
	 *
	 * @param adminPassword the value to set.
	 */
	public void setAdminPassword(@Nonnull AsnAdminLoginArgumentChoice adminPassword) {
		this.adminPassword = adminPassword;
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
