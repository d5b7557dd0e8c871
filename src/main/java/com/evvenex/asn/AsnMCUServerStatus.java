/*
 * Describes one server entry as three non-null strings for URL, type and version, each defaulting
 * to empty. Entries are collected in AsnMCUServerStatusList, which AsnMCUServerStatusArgument
 * carries.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMCUServerStatus implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sURL = "";
	private String u8sType = "";
	private String u8sVersion = "";
	@Nonnull public String getU8sURL() {
		return u8sURL;
	}
	public void setU8sURL(@Nonnull String u8sURL) {
		this.u8sURL = u8sURL;
	}
	@Nonnull public String getU8sType() {
		return u8sType;
	}
	public void setU8sType(@Nonnull String u8sType) {
		this.u8sType = u8sType;
	}
	@Nonnull public String getU8sVersion() {
		return u8sVersion;
	}
	public void setU8sVersion(@Nonnull String u8sVersion) {
		this.u8sVersion = u8sVersion;
	}
}
