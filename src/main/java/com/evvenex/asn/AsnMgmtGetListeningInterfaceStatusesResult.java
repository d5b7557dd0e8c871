/*
 * Serializable result wrapping one AsnListeningInterfaceStatusList, created at construction so the
 * getter returns a non-null object until a setter call replaces it; the setter stores the given
 * reference without copying or checking.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetListeningInterfaceStatusesResult implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private AsnListeningInterfaceStatusList listeningInterfaceStatuses = new AsnListeningInterfaceStatusList();

	@Nonnull
	public AsnListeningInterfaceStatusList getListeningInterfaceStatuses()
	{
		return this.listeningInterfaceStatuses;
	}

	public void setListeningInterfaceStatuses(
			@Nonnull AsnListeningInterfaceStatusList value)
	{
		listeningInterfaceStatuses = value;
	}

}
