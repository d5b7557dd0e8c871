/*
 * Holds the enhanced authentication sequence: three UTF-8 strings, a credentials string and
 * optional parameters, each behind a getter and setter that read or replace the field directly.
 * The string fields start empty and optionalParams starts null, so a new instance matches the
 * sequence with no values filled in and the OPTIONAL part absent.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
 AuthenticationEnhanced ::= SEQUENCE {
                                            u8sClientUsername               MACRO UTF8,
                                            u8sClientUsernameAuthorisation  MACRO UTF8,
                                            u8sAuthenticationMethod         MACRO UTF8,
                                            sAuthCredetials                 ...
                                            optionalParams                  OPTIONAL AS_OptionalParameters
 */

public class AsnAuthenticationEnhanced implements Serializable
{
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/*
		u8sClientUsername               MACRO UTF8,
		u8sClientUsernameAuthorisation	MACRO UTF8,
		u8sAuthenticationMethod			MACRO UTF8,
		sAuthCredetials					...
		optionalParams					OPTIONAL AS_OptionalParameters
	 */
	@Nonnull
	private String u8sClientUsername = "";
	@Nonnull
	private String u8sClientUsernameAuthorisation = "";
	@Nonnull
	private String u8sAuthenticationMethod = "";
	/**
	 * The schema gives no concrete type for this element; it is kept here as a String.
	 */
	@Nonnull
	private String sAuthCredetials = "";
	/**
	 * Null stands for the OPTIONAL element being absent.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sClientUsername()
	{
		return u8sClientUsername;
	}

	/**
	 * Stores the reference given; the Nonnull annotation is not checked at run time, so a null
	 * passed here would be kept.
	 */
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

	@Nonnull
	public String getU8sAuthenticationMethod()
	{
		return u8sAuthenticationMethod;
	}

	public void setU8sAuthenticationMethod(@Nonnull final String U8sAuthenticationMethod)
	{
		this.u8sAuthenticationMethod = U8sAuthenticationMethod;
	}

	@Nonnull
	public String getSAuthCredetials()
	{
		return sAuthCredetials;
	}

	public void setSAuthCredetials(@Nonnull final String SAuthCredetials)
	{
		this.sAuthCredetials = SAuthCredetials;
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
