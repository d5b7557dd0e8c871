/*
 * Wraps a single AsnBinaryTransferStorageSettings as the argument type declared by
 * AsnMgmtSetBinaryTransferSettingsOperation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetBinaryTransferSettingsArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Created eagerly so the getter returns an object even if the setter is never called; the
	 * setter stores the given reference, it does not copy it.
	 */
	private AsnBinaryTransferStorageSettings storageSettings = new AsnBinaryTransferStorageSettings();
	
	@Nonnull public AsnBinaryTransferStorageSettings getStorageSettings() { return storageSettings; }
	public void setStorageSettings(@Nonnull AsnBinaryTransferStorageSettings value) { storageSettings = value; }
}
