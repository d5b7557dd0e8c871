/*
 * Holder for the winuser authentication variant: user name and authorisation strings starting
 * empty, and optional parameters starting null; getters and setters read or replace single fields
 * with no checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
 AuthenticationWinuser ::= SEQUENCE {
          u8sClientUsername               MACRO UTF8,
          u8sClientUsernameAuthorisation  MACRO UTF8,
          optionalParams                  OPTIONAL AS_OptionalParameters
    }

 */
public class AsnAuthenticationWinuser implements Serializable
{
	/**
	 * Fixed serialization version; changing it breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	/*
	u8sClientUsername               MACRO UTF8,
	u8sClientUsernameAuthorisation  MACRO UTF8,
	optionalParams                  OPTIONAL AS_OptionalParameters
	 */
	@Nonnull
	private String u8sClientUsername = "";
	/**
	 * Empty by default, so a fresh instance carries an empty authorisation string rather than
	 * null.
	 */
	@Nonnull
	private String u8sClientUsernameAuthorisation = "";
	/**
	 * Null means the OPTIONAL parameters element is left out.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sClientUsername()
	{
		return u8sClientUsername;
	}

	public void setU8sClientUsername(@Nonnull final String U8sClientUsername)
	{
		this.u8sClientUsername = U8sClientUsername;
	}

	@Nonnull
	public String getU8sClientUsernameAuthorisation()
	{
		return u8sClientUsernameAuthorisation;
	}

	public void setU8sClientUsernameAuthorisation(@Nonnull final String U8sClientUsernameAuthorisation)
	{
		this.u8sClientUsernameAuthorisation = U8sClientUsernameAuthorisation;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters OptionalParams)
	{
		this.optionalParams = OptionalParams;
	}
}
