/*
 * Serializable configuration setting: a key, an object name, a home server, a value and a type as
 * strings, the server that wrote it, an integer trigger flag and optional parameters. Strings
 * start empty, iTriggerUpdate starts at 0 and optionalParams at null, and each accessor only
 * stores or returns its field. Entries of this type make up AsnConfigurationManagerConfiguration.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerConfigurationSetting implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private @Nonnull String u8sKey = "";
	
	private @Nonnull String u8sObjectName = "";
	
	private @Nonnull String u8sHomeServer = "";
	
	/**
	 * The value is kept as a string whatever u8sType holds; this class neither parses it nor
	 * checks it against the type.
	 */
	private @Nonnull String u8sValue = "";
	
	private @Nonnull String u8sType = "";
	
	private @Nonnull String u8sWrittenByServer = "";
	
	/**
	 * Boxed Integer defaulting to 0; the setter does not reject null, and unboxing a stored null
	 * would throw NullPointerException.
	 */
	private @Nonnull Integer iTriggerUpdate = 0;
	
	private @Nullable AsnOptionalParameters optionalParams = null;

	public AsnConfigurationManagerConfigurationSetting() {
		super();
	}

	public @Nonnull String getU8sKey() {
		return u8sKey;
	}

	public void setU8sKey(@Nonnull String u8sKey) {
		this.u8sKey = u8sKey;
	}

	public @Nonnull String getU8sObjectName() {
		return u8sObjectName;
	}

	public void setU8sObjectName(@Nonnull String u8sObjectName) {
		this.u8sObjectName = u8sObjectName;
	}

	public @Nonnull String getU8sHomeServer() {
		return u8sHomeServer;
	}

	public void setU8sHomeServer(@Nonnull String u8sHomeServer) {
		this.u8sHomeServer = u8sHomeServer;
	}

	public @Nonnull String getU8sValue() {
		return u8sValue;
	}

	public void setU8sValue(@Nonnull String u8sValue) {
		this.u8sValue = u8sValue;
	}

	public @Nonnull String getU8sType() {
		return u8sType;
	}

	public void setU8sType(@Nonnull String u8sType) {
		this.u8sType = u8sType;
	}

	public @Nonnull String getU8sWrittenByServer() {
		return u8sWrittenByServer;
	}

	public void setU8sWrittenByServer(@Nonnull String u8sWrittenByServer) {
		this.u8sWrittenByServer = u8sWrittenByServer;
	}

	public @Nonnull Integer getITriggerUpdate() {
		return iTriggerUpdate;
	}

	public void setITriggerUpdate(@Nonnull Integer iTriggerUpdate) {
		this.iTriggerUpdate = iTriggerUpdate;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
