/*
 * Serializable settings bean: whether a remote database is used, its properties as a list of
 * string pairs, and the home server's name and version strings. Defaults are false, an empty pair
 * list and empty strings.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtConfigurationManagerSettings implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private Boolean bRemoteDBUse = false;
	/**
	 * The getter returns the live list rather than a copy, so pairs added through it change these
	 * settings directly.
	 */
	private AsnStringPairList mapRemoteDBProperties = new AsnStringPairList();
	private String u8sHomeServerName = ""; // e.g. "10.0.0.13"
	private String u8sHomeServerVersion = ""; // e.g. "9.6.0.0"
	public @Nonnull Boolean getBRemoteDBUse() {
		return bRemoteDBUse;
	}
	public void setBRemoteDBUse(@Nonnull Boolean bRemoteDBUse) {
		this.bRemoteDBUse = bRemoteDBUse;
	}
	public @Nonnull AsnStringPairList getMapRemoteDBProperties() {
		return mapRemoteDBProperties;
	}
	public void setMapRemoteDBProperties(@Nonnull AsnStringPairList mapRemoteDBProperties) {
		this.mapRemoteDBProperties = mapRemoteDBProperties;
	}
	public @Nonnull String getU8sHomeServerName() {
		return u8sHomeServerName;
	}
	public void setU8sHomeServerName(@Nonnull String u8sHomeServerName) {
		this.u8sHomeServerName = u8sHomeServerName;
	}
	public @Nonnull String getU8sHomeServerVersion() {
		return u8sHomeServerVersion;
	}
	public void setU8sHomeServerVersion(@Nonnull String u8sHomeServerVersion) {
		this.u8sHomeServerVersion = u8sHomeServerVersion;
	}
	
}
