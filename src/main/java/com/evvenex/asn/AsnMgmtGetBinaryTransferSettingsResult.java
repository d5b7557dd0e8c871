/*
 * Wraps the binary-transfer storage settings returned by the request; the field starts as a new
 * settings object and the setter replaces it by reference.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetBinaryTransferSettingsResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private AsnBinaryTransferStorageSettings storageSettings = new AsnBinaryTransferStorageSettings();

	@Nonnull
	public AsnBinaryTransferStorageSettings getStorageSettings() {
		return storageSettings;
	}

	public void setStorageSettings(@Nonnull AsnBinaryTransferStorageSettings storageSettings) {
		this.storageSettings = storageSettings;
	}
}
