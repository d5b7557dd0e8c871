/*
 * Serializable mesh node record, held as a field inside AsnMeshCallData: a node ID string, a
 * computer name string and optional parameters. Both strings start empty rather than null, so
 * their getters return null only if a setter was given null, and optionalParams stays null until
 * it is set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMeshNode		implements Serializable
{
	private static final long	serialVersionUID	= 0x1L;

	// _______________________________
	//	_______________________________
	// Variablen

	private String						u8sMeshNodeID = "";
	private String						u8sComputerNameFQDN = "";
	private AsnOptionalParameters		optionalParams = null;

	// ________________________________
	// Methoden

	@Nonnull
	public String
	getU8sMeshNodeID()
	{
		return u8sMeshNodeID;
	}

	public void
	setU8sMeshNodeID(@Nonnull String u8sMeshNodeID)
	{
		this.u8sMeshNodeID = u8sMeshNodeID;
	}

	@Nonnull
	public String
	getU8sComputerNameFQDN()
	{
		return u8sComputerNameFQDN;
	}

	public void
	setU8sComputerNameFQDN(@Nonnull String u8sComputerNameFQDN)
	{
		this.u8sComputerNameFQDN = u8sComputerNameFQDN;
	}

	@Nullable
	public AsnOptionalParameters
	getOptionalParams()
	{
		return optionalParams;
	}

	public void
	setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
	{
		this.optionalParams = optionalParams;
	}

}
