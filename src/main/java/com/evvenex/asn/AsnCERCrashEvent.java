/*
 * A serializable record of one crash: an event time, a dump path and a dump size in KB. The
 * constructor gives each field a non-null default (a new AsnSystemTime, an empty path and a size
 * of 0), so the @Nonnull getters hold before any setter runs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERCrashEvent implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERCrashEvent()
	{
		utcEventTime = new AsnSystemTime();
		u8sPathToDump = "";
		iSizeOfDumpKB = 0;
	}
	
	
	private AsnSystemTime utcEventTime;
	private String u8sPathToDump;
	private Integer iSizeOfDumpKB;
	
    @Nonnull
    public AsnSystemTime getUtcEventTime() {
		return utcEventTime;
	}
    public void setUtcEventTime( @Nonnull AsnSystemTime utcEventTime) {
		this.utcEventTime = utcEventTime;
	}
    @Nonnull
    public String getU8sPathToDump() {
		return u8sPathToDump;
	}
    public void setU8sPathToDump( @Nonnull String u8sPathToDump) {
		this.u8sPathToDump = u8sPathToDump;
	}
    @Nonnull
    public Integer getISizeOfDumpKB() {
		return iSizeOfDumpKB;
	}
    public void setISizeOfDumpKB( @Nonnull Integer iSizeOfDumpKB) {
		this.iSizeOfDumpKB = iSizeOfDumpKB;
	}
	
}
