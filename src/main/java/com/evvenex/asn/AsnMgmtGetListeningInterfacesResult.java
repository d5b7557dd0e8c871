/*
 * Serializable result with three independent fields: an interface list, a server name string and
 * an Integer of supported listen interface types. Each starts non-null (a newly built list, an
 * empty string, 0), and each setter overwrites only its own field as given, so the fields can be
 * filled in any order.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetListeningInterfacesResult implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private AsnListeningInterfaceList listeningInterfaces = new AsnListeningInterfaceList();
	@Nonnull
	private String u8sServerNameFQDN = "";
	@Nonnull
	private Integer iSupportedListenInterfaceTypes = 0;

	@Nonnull
	public AsnListeningInterfaceList getListeningInterfaces()
	{
		return this.listeningInterfaces;
	}

	public void setListeningInterfaces(
			@Nonnull AsnListeningInterfaceList value)
	{
		listeningInterfaces = value;
	}

	@Nonnull
	public String getU8sServerNameFQDN()
	{
		return this.u8sServerNameFQDN;
	}

	public void setU8sServerNameFQDN(@Nonnull String value)
	{
		u8sServerNameFQDN = value;
	}

	@Nonnull
	public Integer getISupportedListenInterfaceTypes()
	{
		return this.iSupportedListenInterfaceTypes;
	}

	public void setISupportedListenInterfaceTypes(@Nonnull Integer value)
	{
		iSupportedListenInterfaceTypes = value;
	}
}
