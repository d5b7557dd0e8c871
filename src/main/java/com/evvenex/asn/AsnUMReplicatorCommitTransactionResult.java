/*
 * Holds what a commit call returns: only an optional parameter block, which stays null until set
 * and can be set back to null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Result structure for the UM-Replicator's "CommitTransaction" operation.
 */

public class AsnUMReplicatorCommitTransactionResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null means no optional parameters are attached.
	 */
	private AsnOptionalParameters optionalParams = null;
	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
