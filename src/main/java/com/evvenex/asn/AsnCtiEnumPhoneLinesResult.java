/*
 * Holds the reply to a line-listing request: the list of lines, an optional monitor
 * cross-reference ID and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiEnumPhoneLinesResult implements Serializable{
	private static final long serialVersionUID = 1L;
	private AsnCtiLineInfoList seqLines;
	private String u8sLineMonitorCrossRefID;
	private AsnOptionalParameters optionalParams;
	public AsnCtiEnumPhoneLinesResult(){
		super();
		// Starts as an empty list, not null. The getter returns this same list, so entries a
		// caller adds to it become part of this result.
		this.seqLines = new AsnCtiLineInfoList();
		// Unlike the list, this ID may stay null, as its @Nullable getter allows.
		this.u8sLineMonitorCrossRefID = null;
		this.optionalParams = null;
	}
	@Nonnull
	public AsnCtiLineInfoList getSeqLines(){
		return seqLines;
	}
	public void setSeqLines( @Nonnull AsnCtiLineInfoList seqLines){
		this.seqLines = seqLines;
	}
	@Nullable
	public String getU8sLineMonitorCrossRefID(){
		return u8sLineMonitorCrossRefID;
	}
	public void setU8sLineMonitorCrossRefID( @Nullable String u8sLineMonitorCrossRefID){
		this.u8sLineMonitorCrossRefID = u8sLineMonitorCrossRefID;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
