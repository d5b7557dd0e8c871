/*
 * Serializable snapshot of remote database state as four separate flags: enabled, connected,
 * initially fully synced and empty. All four start false. The class does not check how they
 * relate, so combinations such as connected while not enabled can be stored.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtConfigurationManagerStatus implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private Boolean bRemoteDBEnabled = false;
	private Boolean bRemoteDBConnected = false;
	private Boolean bRemoteDBInitiallyFullSynced = false;
	/**
	 * Defaults to false like the other flags, so a fresh instance does not report an empty remote
	 * database.
	 */
	private Boolean bRemoteDBEmpty = false;
	
	public AsnMgmtConfigurationManagerStatus() {
		super();
	}
	public @Nonnull Boolean getBRemoteDBEnabled() {
		return bRemoteDBEnabled;
	}
	public void setBRemoteDBEnabled(@Nonnull Boolean bRemoteDBEnabled) {
		this.bRemoteDBEnabled = bRemoteDBEnabled;
	}
	public @Nonnull Boolean getBRemoteDBConnected() {
		return bRemoteDBConnected;
	}
	public void setBRemoteDBConnected(@Nonnull Boolean bRemoteDBConnected) {
		this.bRemoteDBConnected = bRemoteDBConnected;
	}
	public @Nonnull Boolean getBRemoteDBInitiallyFullSynced() {
		return bRemoteDBInitiallyFullSynced;
	}
	public void setBRemoteDBInitiallyFullSynced(@Nonnull Boolean bRemoteDBInitiallyFullSynced) {
		this.bRemoteDBInitiallyFullSynced = bRemoteDBInitiallyFullSynced;
	}
	public @Nonnull Boolean getBRemoteDBEmpty() {
		return bRemoteDBEmpty;
	}
	public void setBRemoteDBEmpty(@Nonnull Boolean bRemoteDBEmpty) {
		this.bRemoteDBEmpty = bRemoteDBEmpty;
	}
	
}
