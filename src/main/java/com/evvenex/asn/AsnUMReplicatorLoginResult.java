/*
 * Holds what a Login call returns: only an optional parameter block, which stays null when none is
 * set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Result structure for the UM-Replicator's "Login" operation.
 * 
 * UMREPLICATOR_LOGIN_RESULT ::= SEQUENCE
 * {															
  * 	optionalParams		AsnOptionalParameters OPTIONAL
 * }
 */

public class AsnUMReplicatorLoginResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null stands for an absent optional element, and the setter accepts null to clear a block
	 * stored earlier.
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
