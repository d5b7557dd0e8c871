/*
 * Carries the inputs of a RollbackTransaction call: the transaction ID string and an optional
 * parameter block, each set and read independently.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument structure for the UM-Replicator's "RollbackTransaction" operation.
 * 
 * UMREPLICATOR_ROLLBACKTRANSACTION_ARGUMENT ::= SEQUENCE
 * {	
 * 	u8sTransactionID	UTF8String,														
 * 	optionalParams		AsnOptionalParameters OPTIONAL
 * }
 */

public class AsnUMReplicatorRollbackTransactionArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Defaults to an empty string, so the getter returns empty, not null, until an ID is set.
	 */
	private String u8sTransactionID = "";  
	private AsnOptionalParameters optionalParams = null;
	
 	@Nonnull
 	public String getU8sTransactionID() {
 	 	return u8sTransactionID;
 	}
 	/**
 	 * Stores the given reference as is, with no null check and no copy.
 	 */
 	public void setU8sTransactionID(@Nonnull String value) {
 		u8sTransactionID = value;
 	}
 	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}	
}
