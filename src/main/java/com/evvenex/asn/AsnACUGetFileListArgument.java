/*
 * Serializable argument for requesting a file list. It carries the client version XML, which
 * starts as "", a sequence of file entries, and optional parameters that start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUGetFileListArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private String u8sClientVersionXML = "";

	/**
	 * The entry sequence starts as a newly constructed SEQGetFilesList, so the getter returns an
	 * object even if setSeqFileEntries is never called.
	 */
	private SEQGetFilesList seqFileEntries = new SEQGetFilesList();

	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sClientVersionXML() {
		return u8sClientVersionXML;
	}

	public void setU8sClientVersionXML(@Nonnull final String u8sClientVersionXML) {
		this.u8sClientVersionXML = u8sClientVersionXML;
	}

	@Nonnull
	public SEQGetFilesList getSeqFileEntries() {
		return seqFileEntries;
	}

	public void setSeqFileEntries(@Nonnull final SEQGetFilesList seqFileEntries) {
		this.seqFileEntries = seqFileEntries;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

	
}
