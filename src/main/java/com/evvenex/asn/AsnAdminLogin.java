package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Carries the same fields as AdminLoginArgument: a username, a password CHOICE and an OPTIONAL
 * optionalParams.
 */
public class AsnAdminLogin implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * The mandatory username starts as an empty string, so the getter never returns null before a
	 * setter call.
	 */
	@Nonnull
	private String u8sAdminUsername = "";
	/**
	 * The password CHOICE starts with neither alternative set.
	 */
	@Nonnull
	private AsnAdminLoginChoice adminPassword = new AsnAdminLoginChoice();
	/**
	 * Null means optionalParams is absent.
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
	public AsnAdminLoginChoice getAdminPassword() {
		return adminPassword;
	}
	/**
	 * Set adminPassword.
	 *
	 * @param adminPassword the value to set.
	 */
	public void setAdminPassword(@Nonnull AsnAdminLoginChoice adminPassword) {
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
