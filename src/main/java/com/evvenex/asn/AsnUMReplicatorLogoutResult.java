/*
 * Holds what a Logout call returns: only an optional parameter block, which is null when absent.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Result structure for the UM-Replicator's "Logout" operation.
 * 
 * UMREPLICATOR_LOGOUT_RESULT ::= SEQUENCE
 * {															
 * 	optionalParams		AsnOptionalParameters OPTIONAL
 * }
 */

public class AsnUMReplicatorLogoutResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set; the setter also takes null, which clears any block stored before.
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
