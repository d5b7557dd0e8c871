/*
 * Carries the only input of a Logout call, an optional parameter block, which may be null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Argument structure for the UM-Replicator's "Logout" operation.
 * 
 * UMREPLICATOR_LOGOUT_ARGUMENT ::= SEQUENCE
 * {															
 * 	optionalParams		AsnOptionalParameters OPTIONAL
 * }
 */

public class AsnUMReplicatorLogoutArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts null, so a new argument has no optional parameters until the setter is called with a
	 * value.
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
