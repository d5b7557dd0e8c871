/*
 * Holds the reply to a monitor-start request: a cross-reference ID, the line's details, its calls,
 * a do-not-disturb value, its forwards, its remote-office state and an optional parameter block.
 * The constructor creates a fresh nested object for each @Nonnull reference field, so a new result
 * can be read without null checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiLineMonitorStartResult implements Serializable{
	private static final long serialVersionUID = 1L;
	private String u8sMonitorCrossRefID;
	private AsnCtiLineInfo lineInfo;
	private AsnCtiCallInformationList seqCalls;
	private Integer iDoNotDisturb;
	private AsnLineForwards seqLineForwards;
	private AsnRemoteOfficeState remoteOfficeState;
	private AsnOptionalParameters optionalParams;
	/**
	 * Every setter stores the given reference as is, without a copy, so later changes to a nested
	 * object a caller passed in show through this result.
	 */
	public AsnCtiLineMonitorStartResult(){
		super();
		// Starts as an empty string; the class does not check that a real ID is set before the
		// result is used.
		this.u8sMonitorCrossRefID = "";
		// A new AsnCtiLineInfo has every field except optionalParams filled, so
		// getLineInfo().getU8sDescriptor() returns "" on a fresh result instead of throwing.
		this.lineInfo = new AsnCtiLineInfo();
		// Starts as an empty list that belongs to this result; callers may add to what getSeqCalls
		// returns.
		this.seqCalls = new AsnCtiCallInformationList();
		// Plain Integer, starting at 0; the setter does not check its range.
		this.iDoNotDisturb = 0;
		this.seqLineForwards = new AsnLineForwards();
		// Built with its no-argument constructor, so this object never has to be set for its
		// getter to return a value.
		this.remoteOfficeState = new AsnRemoteOfficeState();
		this.optionalParams = null;
	}
	@Nonnull
	public String getU8sMonitorCrossRefID(){
		return u8sMonitorCrossRefID;
	}
	public void setU8sMonitorCrossRefID( @Nonnull String u8sMonitorCrossRefID){
		this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
	}
	@Nonnull
	public AsnCtiLineInfo getLineInfo(){
		return lineInfo;
	}
	public void setLineInfo( @Nonnull AsnCtiLineInfo lineInfo){
		this.lineInfo = lineInfo;
	}
	@Nonnull
	public AsnCtiCallInformationList getSeqCalls(){
		return seqCalls;
	}
	public void setSeqCalls( @Nonnull AsnCtiCallInformationList seqCalls){
		this.seqCalls = seqCalls;
	}
	@Nonnull
	public Integer getIDoNotDisturb(){
		return iDoNotDisturb;
	}
	public void setIDoNotDisturb( @Nonnull Integer iDoNotDisturb){
		this.iDoNotDisturb = iDoNotDisturb;
	}
	@Nonnull
	public AsnLineForwards getSeqLineForwards(){
		return seqLineForwards;
	}
	public void setSeqLineForwards( @Nonnull AsnLineForwards seqLineForwards){
		this.seqLineForwards = seqLineForwards;
	}
	@Nonnull
	public AsnRemoteOfficeState getRemoteOfficeState(){
		return remoteOfficeState;
	}
	public void setRemoteOfficeState( @Nonnull AsnRemoteOfficeState remoteOfficeState){
		this.remoteOfficeState = remoteOfficeState;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
