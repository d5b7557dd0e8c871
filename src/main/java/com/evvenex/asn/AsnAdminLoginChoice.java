package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

// Auth.adminLogin
// AdminLoginArgument ::=
// 	SEQUENCE
// 	{
// 		u8sAdminUsername	UTF8String,
// 		adminPassword	CHOICE
// 		{
// 			u8sAdminPassword	UTF8String,
// 			u8sAdminPasswordCrypted	UTF8String
// 		},
// 		optionalParams	OptionalParameters OPTIONAL
// 	}
public class AsnAdminLoginChoice implements Serializable
{
	/**
	 * Each field is one CHOICE alternative, and null marks an alternative as not chosen. A valid
	 * value has exactly one non-null field.
	 */
	@Nullable
	private String u8sAdminPassword = null;
	/**
	 * Both alternatives are UTF8String, so only which field is set tells them apart.
	 */
	@Nullable
	private String u8sAdminPasswordCrypted = null;

	/**
	 * @return u8sAdminPassword.
	 */
	@Nullable
	public String getU8sAdminPassword()
	{
		return u8sAdminPassword;
	}

	/**
	 * Set u8sAdminPassword.
	 *
	 * @param u8sAdminPassword the value to set.
	 */
	public void setU8sAdminPassword(@Nullable String u8sAdminPassword)
	{
		this.u8sAdminPassword = u8sAdminPassword;
	}

	/**
	 * @return u8sAdminPasswordCrypted.
	 */
	@Nullable
	public String getU8sAdminPasswordCrypted()
	{
		return u8sAdminPasswordCrypted;
	}

	/**
	 * Set u8sAdminPasswordCrypted.
	 *
	 * @param u8sAdminPasswordCrypted the value to set.
	 */
	public void setU8sAdminPasswordCrypted(@Nullable String u8sAdminPasswordCrypted)
	{
		this.u8sAdminPasswordCrypted = u8sAdminPasswordCrypted;
	}
}
