/*
 * Holds the reply to a binary transfer settings request as one settings list, with no optional
 * parameters field.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnGetBinaryTransferSettingsResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetBinaryTransferSettingsResult() {

	}

	private AsnBinaryTransferSettingsList asnBinaryTransferSettingsList = new AsnBinaryTransferSettingsList();
	@Nonnull
	public AsnBinaryTransferSettingsList getAsnBinaryTransferSettingsList() {
		return this.asnBinaryTransferSettingsList;
	}
	public void setAsnBinaryTransferSettingsList(@Nonnull AsnBinaryTransferSettingsList asnBinaryTransferSettingsList) {
		this.asnBinaryTransferSettingsList = asnBinaryTransferSettingsList;
	}
}
