/*
 * Holds the PBX line query result: a list of found lines, which starts as an empty list rather
 * than null, and optional parameters, which start null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiQueryPBXLineResult implements Serializable {

	private static final long serialVersionUID = 1L;
	

	/**
	 * The getter returns this stored list, so callers can append found lines to it in place.
	 */
	private UTF8StringList seqLinesFound = new UTF8StringList();
	public @Nonnull UTF8StringList getSeqLinesFound() {
		return seqLinesFound;
	}
	public void setSeqLinesFound(@Nonnull UTF8StringList seqLinesFound) {
		this.seqLinesFound = seqLinesFound;
	}


	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
