/*
 * Argument for storing meta directory settings: a password handling choice, an
 * AsnMetaDirectorySettings object and optional parameters. The constructor gives both required
 * fields non-null defaults.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetMetaSettingsArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetMetaSettingsArgument() {
		super();
		// Takes whichever constant is declared first in AsnMetaDirectoryPasswordEncryption, so
		// reordering that enum changes the default, and an enum with no constants would throw
		// ArrayIndexOutOfBoundsException here.
		this.eSendPlainPassword = AsnMetaDirectoryPasswordEncryption.values()[0];
		this.metasettings = new AsnMetaDirectorySettings();
		this.optionalParams = null;
	}
	@Nonnull
	private AsnMetaDirectoryPasswordEncryption eSendPlainPassword;
	public @Nonnull AsnMetaDirectoryPasswordEncryption getESendPlainPassword() {
		return eSendPlainPassword;
	}
	public void setESendPlainPassword(@Nonnull AsnMetaDirectoryPasswordEncryption eSendPlainPassword) {
		this.eSendPlainPassword = eSendPlainPassword;
	}
	@Nonnull
	private AsnMetaDirectorySettings metasettings;
	public @Nonnull AsnMetaDirectorySettings getMetasettings() {
		return metasettings;
	}
	public void setMetasettings(@Nonnull AsnMetaDirectorySettings metasettings) {
		this.metasettings = metasettings;
	}
	@Nullable
	private AsnOptionalParameters optionalParams;
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
