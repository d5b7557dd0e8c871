/*
 * Serializable result carrying one UTF8StringList, u8slistSources, initialised at construction;
 * the setter replaces the reference as given, with no null check.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetLineSourcesResult implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private UTF8StringList u8slistSources = new UTF8StringList();

	@Nonnull
	public UTF8StringList getU8slistSources()
	{
		return this.u8slistSources;
	}

	public void setU8slistSources(@Nonnull UTF8StringList value)
	{
		u8slistSources = value;
	}

}
