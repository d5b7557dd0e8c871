/*
 * Serializable argument that AsnMeshTwoWayAuthenticatePart1Operation takes: node ID, mesh ID,
 * client seed and client version strings, plus optional parameters. Each string starts empty, and
 * the setters store values as given, with no format or length check. The mesh ID and node ID field
 * names appear again in AsnMeshTwoWayAuthenticatePart2Argument, which is built separately and does
 * not reference this class.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class  AsnMeshTwoWayAuthenticatePart1Argument	implements Serializable
{
	private static final long serialVersionUID = 0x1L;

	// _______________________________
	//	_______________________________
	// Variablen

	private String	u8sMeshNodeID = "";
	private String	u8sMeshID = "";
	/**
	 * Empty by default; any string, including an empty one, is accepted and stored unchanged.
	 */
	private String	u8sSeedClient = "";
	private String	u8sClientVersion = "";
	private AsnOptionalParameters	optionalParams = null;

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
	getU8sMeshID()
	{
		return u8sMeshID;
	}

	public void
	setU8sMeshID(@Nonnull String u8sMeshID)
	{
		this.u8sMeshID = u8sMeshID;
	}

	@Nonnull
	public String
	getU8sSeedClient()
	{
		return u8sSeedClient;
	}

	public void
	setU8sSeedClient(@Nonnull String u8sSeedClient)
	{
		this.u8sSeedClient = u8sSeedClient;
	}

	@Nonnull
	public String
	getU8sClientVersion()
	{
		return u8sClientVersion;
	}

	public void
	setU8sClientVersion(@Nonnull String u8sClientVersion)
	{
		this.u8sClientVersion = u8sClientVersion;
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
