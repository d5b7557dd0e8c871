/*
 * Holds what a RemoveUser call returns: only an optional parameter block, which may be null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Result structure for the UM-Replicator's "RemoveUser" operation.
 * 
 * UMREPLICATOR_REMOVEUSER_RESULT ::= SEQUENCE
 * {																							
 * 	optionalParams		AsnOptionalParameters OPTIONAL
 * }
 */

public class AsnUMReplicatorRemoveUserResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts null, and a null value means no optional parameters are attached to the result.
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
