/*
 * Holds the reply to a binary transfer metadata request as one metadata object, built up front so
 * the getter is non-null; unlike most results here it has no optional parameters field.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnGetBinaryTransferMetaDataResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetBinaryTransferMetaDataResult() {

	}

	private AsnBinaryTransferMetaData asnMetaData = new AsnBinaryTransferMetaData();
	@Nonnull
	public AsnBinaryTransferMetaData getAsnMetaData() {
		return this.asnMetaData;
	}
	public void setAsnMetaData(@Nonnull AsnBinaryTransferMetaData asnMetaData) {
		this.asnMetaData = asnMetaData;
	}
}
