/*
 * Serializable holder of one string list, starting as an empty UTF8StringList.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtClearComputerStatusArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The getter returns this same list, so callers can add entries in place instead of calling
	 * the setter.
	 */
	@Nonnull
	private UTF8StringList u8slistComputers = new UTF8StringList();
	
	@Nonnull
	public UTF8StringList getU8slistComputers()
	{
		return u8slistComputers;
	}
	public void setU8slistComputers(@Nonnull UTF8StringList u8slistComputers)
	{
		this.u8slistComputers = u8slistComputers;
	}
}
