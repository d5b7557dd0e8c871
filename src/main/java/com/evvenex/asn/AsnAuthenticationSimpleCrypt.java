/*
 * Holder for the crypted-password authentication variant: user name and crypted password strings,
 * both starting empty, plus optional parameters starting null; each accessor reads or replaces one
 * field.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
 AuthenticationSimpleCrypt ::= SEQUENCE {
          u8sClientUsername              MACRO UTF8,
          u8sClientUserPasswordCrypted   MACRO UTF8,
          optionalParams                 OPTIONAL AS_OptionalParameters
    }
 */
public class AsnAuthenticationSimpleCrypt implements Serializable
{
	/**
	 * Fixed serialization version; changing it breaks deserializing older instances.
	 */
	private static final long serialVersionUID = 1L;
	/*
		u8sClientUsername              MACRO UTF8,
		u8sClientUserPasswordCrypted   MACRO UTF8,
		optionalParams                 OPTIONAL AS_OptionalParameters
	 */
	@Nonnull
	private String u8sClientUsername = "";
	/**
	 * Kept exactly as set; this class does no encryption or decryption of its own.
	 */
	@Nonnull
	private String u8sClientUserPasswordCrypted = "";
	/**
	 * Null stands for the absent OPTIONAL element.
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
	public String getU8sClientUserPasswordCrypted()
	{
		return u8sClientUserPasswordCrypted;
	}

	/**
	 * Replaces the stored value; no check is made on empty or null input.
	 */
	public void setU8sClientUserPasswordCrypted(@Nonnull final String U8sClientUserPasswordCrypted)
	{
		this.u8sClientUserPasswordCrypted = U8sClientUserPasswordCrypted;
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
