package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetHWIDResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both identifiers default to empty strings, so the getters return "" rather than null when
	 * nothing has been set.
	 */
	private String u8sHWID = "";

	private String u8sSystemIdentifier = "";

	/**
	 * The unique system identifier of the machine (either MAC or UUID)
	 */
	@Nonnull
	public String getU8sHWID() {
		return u8sHWID;
	}

	public void setU8sHWID(@Nonnull String u8sHWID) {
		this.u8sHWID = u8sHWID;
	}

	/**
	 * Identifier that can be used to generate Tesseris or License keys
	 */
	@Nonnull
	public String getU8sSystemIdentifier() {
		return u8sSystemIdentifier;
	}

	public void setU8sSystemIdentifier(@Nonnull String u8sSystemIdentifier) {
		this.u8sSystemIdentifier = u8sSystemIdentifier;
	}

}
