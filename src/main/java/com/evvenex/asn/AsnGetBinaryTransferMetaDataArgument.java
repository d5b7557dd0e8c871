/*
 * Argument naming one binary transfer by its ID string for a metadata request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnGetBinaryTransferMetaDataArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetBinaryTransferMetaDataArgument() {

	}

	/**
	 * Defaults to an empty string, not null, so the getter stays non-null.
	 */
	private String u8sTransferID = "";
	@Nonnull
	public String getU8sTransferID() {
		return this.u8sTransferID;
	}
	public void setU8sTransferID(@Nonnull String u8sTransferID) {
		this.u8sTransferID = u8sTransferID;
	}
}
