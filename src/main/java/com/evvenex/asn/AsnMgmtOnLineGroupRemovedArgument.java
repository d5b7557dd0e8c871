package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/*
 * Event argument signalling that a PBX group line has been removed.
 */
public class AsnMgmtOnLineGroupRemovedArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Name of the line source
	private String u8sLineSourceName = ""; 
	
	// Name of the group that is to be removed
	private String u8sPBXGroupName = ""; 

	public AsnMgmtOnLineGroupRemovedArgument() { }

	@Nonnull public String getU8sLineSourceName() {return this.u8sLineSourceName;} 
	public void setU8sLineSourceName(@Nonnull String u8s) {this.u8sLineSourceName = u8s;} 

	@Nonnull public String getU8sPBXGroupName() {return this.u8sPBXGroupName;} 
	public void setU8sPBXGroupName(@Nonnull String u8s) {this.u8sPBXGroupName = u8s;} 
}
