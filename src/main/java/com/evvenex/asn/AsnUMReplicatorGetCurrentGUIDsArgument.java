package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument structure for the UM-Replicator's "GetCurrentGUIDs" operation.
 * 
 * UMREPLICATOR_GETCURRENTGUIDS_ARGUMENT ::= SEQUENCE
 * {															
  *	u8sSourceDB         UTF8String,
 * 	u8sSourceDBID       UTF8String,							
 * 	u8sSourceDBStore    UTF8String,
 * 	optionalParams		AsnOptionalParameters OPTIONAL
 * }
 */

public class AsnUMReplicatorGetCurrentGUIDsArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The three strings start empty rather than null, so each getter keeps its non-null promise
	 * until a setter changes the field.
	 */
	private String u8sSourceDB = "";
	private String u8sSourceDBID = "";
	private String u8sSourceDBStore = "";
	private AsnOptionalParameters optionalParams = null;
	 
 	@Nonnull
 	public String getU8sSourceDB() {
 	 	return u8sSourceDB;
 	}
 	/**
 	 * Stores the given reference as is, with no null check and no copy.
 	 */
 	public void setU8sSourceDB(@Nonnull String value) {
 		u8sSourceDB = value;
 	}
 	
 	@Nonnull
 	public String getU8sSourceDBID() {
 	 	return u8sSourceDBID;
 	}
 	public void setU8sSourceDBID(@Nonnull String value) {
 		u8sSourceDBID = value;
 	}
 	
 	@Nonnull
 	public String getU8sSourceDBStore() {
 	 	return u8sSourceDBStore;
 	}
 	public void setU8sSourceDBStore(@Nonnull String value) {
 		u8sSourceDBStore = value;
 	}
	
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}	
}
