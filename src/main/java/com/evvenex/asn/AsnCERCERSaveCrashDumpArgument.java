/*
 * A serializable argument of three strings: a cross-reference ID, a crash dump path and a target
 * folder path. All three start empty in the constructor, so each @Nonnull getter holds on a fresh
 * instance, and setters store the given string as is.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERCERSaveCrashDumpArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERCERSaveCrashDumpArgument()
	{
		u8sCrossRefID = "";
		u8sCrashDumpPath = "";
		u8sTargetFolderPath = "";
	}
	
	
	/**
	 * No path checks are made here; any string, the empty one included, is kept unchanged.
	 */
	private String u8sCrossRefID;
	private String u8sCrashDumpPath;
	private String u8sTargetFolderPath;
	
    @Nonnull
    public String getU8sCrossRefID() {
		return u8sCrossRefID;
	}
    public void setU8sCrossRefID( @Nonnull String u8sCrossRefID) {
		this.u8sCrossRefID = u8sCrossRefID;
	}
	
    @Nonnull
    public String getU8sCrashDumpPath() {
		return u8sCrashDumpPath;
	}
    public void setU8sCrashDumpPath( @Nonnull String u8sCrashDumpPath) {
		this.u8sCrashDumpPath = u8sCrashDumpPath;
	}
    
    @Nonnull
    public String getU8sTargetFolderPath() {
		return u8sTargetFolderPath;
	}
    public void setU8sTargetFolderPath( @Nonnull String u8sTargetFolderPath) {
		this.u8sTargetFolderPath = u8sTargetFolderPath;
	}
}
