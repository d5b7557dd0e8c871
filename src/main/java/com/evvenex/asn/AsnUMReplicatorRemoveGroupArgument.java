/*
 * Carries the inputs of a RemoveGroup call: a transaction ID string, an object UID string and
 * optional parameters. The fields are independent and are filled through the setters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument structure for the UM-Replicator's "RemoveGroup" operation.
 * 
 * UMREPLICATOR_REMOVEGROUP_ARGUMENT ::= SEQUENCE
 * {	
 * 	u8sTransactionID	UTF8String,		
 *	u8sObjectUID		UTF8String,
 * 	optionalParams		AsnOptionalParameters OPTIONAL
 * }
 */

public class AsnUMReplicatorRemoveGroupArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both strings default to empty, so their getters return an empty string, not null, until a
	 * setter runs.
	 */
	private String u8sTransactionID = "";  
	private String u8sObjectUID = "";
	private AsnOptionalParameters optionalParams = null;
	
 	@Nonnull
 	public String getU8sTransactionID() {
 	 	return u8sTransactionID;
 	}
 	public void setU8sTransactionID(@Nonnull String value) {
 		u8sTransactionID = value;
 	}
 	
 	@Nonnull
 	public String getU8sObjectUID() {
 	 	return u8sObjectUID;
 	}
 	/**
 	 * Keeps the passed reference directly, without checking it for null or copying it.
 	 */
 	public void setU8sObjectUID(@Nonnull String value) {
 		u8sObjectUID = value;
 	}
	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}	
}
