/*
 * Argument for both meta-settings operations: a password-encryption choice and an optional
 * parameter block that starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetMetaSettingsArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to the first declared AsnMetaDirectoryPasswordEncryption constant, so reordering
	 * that enum's constants changes the default, and an enum with no constants would make
	 * construction throw ArrayIndexOutOfBoundsException.
	 */
	private AsnMetaDirectoryPasswordEncryption eSendPlainPassword = AsnMetaDirectoryPasswordEncryption.values()[0];
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public AsnMetaDirectoryPasswordEncryption getESendPlainPassword() 
	{
		return eSendPlainPassword;
	}
	public void setESendPlainPassword(@Nonnull AsnMetaDirectoryPasswordEncryption eSendPlainPassword) 
	{
		this.eSendPlainPassword = eSendPlainPassword;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() 
	{
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) 
	{
		this.optionalParams = optionalParams;
	}
}
