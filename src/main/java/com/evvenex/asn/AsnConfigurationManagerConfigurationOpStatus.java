/*
 * Serializable status record for one configuration operation: a key, an operation name, additional
 * info, a home server, a numeric and a textual status, and optional parameters. All strings start
 * empty and iStatus starts at 0, so an untouched record can be read without null checks; only
 * optionalParams starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnConfigurationManagerConfigurationOpStatus implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is a plain string with no format or uniqueness check, so the same key can appear in
	 * several records of AsnConfigurationManagerConfigurationOpStatusList.
	 */
	private @Nonnull String u8sKey = "";
	
	private @Nonnull String u8sOpName = "";
	
	private @Nonnull String u8sAdditionalInfo = "";
	
	private @Nonnull String u8sHomeServer = "";
	
	/**
	 * iStatus and u8sStatus are set separately, and nothing here keeps the number and the text
	 * consistent with each other.
	 */
	private @Nonnull Integer iStatus = 0;
	
	private @Nonnull String u8sStatus = "";
	
	private @Nullable AsnOptionalParameters optionalParams = null;

	public AsnConfigurationManagerConfigurationOpStatus() {
		super();
	}

	public @Nonnull String getU8sKey() {
		return u8sKey;
	}

	public void setU8sKey(@Nonnull String u8sKey) {
		this.u8sKey = u8sKey;
	}

	public @Nonnull String getU8sOpName() {
		return u8sOpName;
	}

	public void setU8sOpName(@Nonnull String u8sOpName) {
		this.u8sOpName = u8sOpName;
	}

	public @Nonnull String getU8sAdditionalInfo() {
		return u8sAdditionalInfo;
	}

	public void setU8sAdditionalInfo(@Nonnull String u8sAdditionalInfo) {
		this.u8sAdditionalInfo = u8sAdditionalInfo;
	}

	public @Nonnull String getU8sHomeServer() {
		return u8sHomeServer;
	}

	public void setU8sHomeServer(@Nonnull String u8sHomeServer) {
		this.u8sHomeServer = u8sHomeServer;
	}

	public @Nonnull Integer getIStatus() {
		return iStatus;
	}

	public void setIStatus(@Nonnull Integer iStatus) {
		this.iStatus = iStatus;
	}

	public @Nonnull String getU8sStatus() {
		return u8sStatus;
	}

	public void setU8sStatus(@Nonnull String u8sStatus) {
		this.u8sStatus = u8sStatus;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
