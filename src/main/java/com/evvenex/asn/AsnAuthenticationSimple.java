/*
 * Plain holder for simple authentication: user name and password strings, starting empty, plus
 * optional parameters that start null; accessors read or replace fields directly.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
 AuthenticationSimple ::= SEQUENCE {
          u8sClientUsername       MACRO UTF8,
          u8sClientUserPassword   MACRO UTF8,
          optionalParams          OPTIONAL AS_OptionalParameters
    }
 */
public class AsnAuthenticationSimple implements Serializable
{
	/**
	 * Fixed serialization version; altering it breaks reading instances serialized before the
	 * change.
	 */
	private static final long serialVersionUID = 1L;
	/*
		u8sClientUsername       MACRO UTF8,
		u8sClientUserPassword   MACRO UTF8,
		optionalParams          OPTIONAL AS_OptionalParameters
	 */
	@Nonnull
	private String u8sClientUsername = "";
	@Nonnull
	private String u8sClientUserPassword = "";
	/**
	 * Null means the OPTIONAL parameters element is absent.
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
	public String getU8sClientUserPassword()
	{
		return u8sClientUserPassword;
	}

	/**
	 * Stores the password string exactly as given, with no encoding or check.
	 */
	public void setU8sClientUserPassword(@Nonnull final String U8sClientUserPassword)
	{
		this.u8sClientUserPassword = U8sClientUserPassword;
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
