/*
 * Argument for closing contacts: the contact IDs to close plus optional extra parameters, each
 * reachable through a getter and setter that pass the stored reference.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCloseContactsArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private @Nonnull AsnContactIDs seqContactIDs;
	
	private @Nullable AsnOptionalParameters optionalParams;
	
	/**
	 * The IDs start as a new AsnContactIDs and the optional parameters as null, so
	 * getSeqContactIDs returns non-null unless a caller sets null.
	 */
	public AsnCloseContactsArgument() {
		super();
		
		seqContactIDs = new AsnContactIDs();
		optionalParams = null;
	}

	public @Nonnull AsnContactIDs getSeqContactIDs() {
		return seqContactIDs;
	}

	public void setSeqContactIDs(@Nonnull AsnContactIDs seqContactIDs) {
		this.seqContactIDs = seqContactIDs;
	}

	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
