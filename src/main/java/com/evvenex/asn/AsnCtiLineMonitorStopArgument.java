/*
 * Holds a request to stop a line monitor, which it names by a cross-reference ID, plus an optional
 * parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiLineMonitorStopArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	private String u8sMonitorCrossRefID;
	private AsnOptionalParameters optionalParams;
	public AsnCtiLineMonitorStopArgument(){
		super();
		// Defaults to an empty string. The field has the same name and type as the ID carried by
		// the monitor-start result, and the setter does not check it.
		this.u8sMonitorCrossRefID = "";
		this.optionalParams = null;
	}
	@Nonnull
	public String getU8sMonitorCrossRefID(){
		return u8sMonitorCrossRefID;
	}
	public void setU8sMonitorCrossRefID( @Nonnull String u8sMonitorCrossRefID){
		this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
