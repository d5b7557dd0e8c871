/*
 * Serializable result that AsnMeshTwoWayAuthenticatePart1Operation returns: server version, mesh
 * ID, password hash and server seed strings, plus optional parameters. Every string starts empty
 * and is replaced only through its setter, so an unfilled result reads back as empty strings
 * rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMeshTwoWayAuthenticatePart1Result	implements Serializable
{
	private static final long	serialVersionUID = 0x1L;

	// _______________________________
	//	_______________________________
	// Variablen


	private String	u8sServerVersion = "";
	private String	u8sMeshID = "";
	/**
	 * The same field name and type, a String named u8sPasswordHash, also exist in
	 * AsnMeshTwoWayAuthenticatePart2Argument; this class does not compute or check the value.
	 */
	private String	u8sPasswordHash = "";
	private String	u8sSeedServer = "";
	private AsnOptionalParameters	optionalParams = null;

	// ________________________________
	// Methoden

	@Nonnull
	public String
	getU8sServerVersion()
	{
		return u8sServerVersion;
	}

	public void
	setU8sServerVersion(@Nonnull String u8sServerVersion)
	{
		this.u8sServerVersion = u8sServerVersion;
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
	getU8sPasswordHash()
	{
		return u8sPasswordHash;
	}

	public void
	setU8sPasswordHash(@Nonnull String u8sPasswordHash)
	{
		this.u8sPasswordHash = u8sPasswordHash;
	}

	@Nonnull
	public String
	getU8sSeedServer()
	{
		return u8sSeedServer;
	}

	public void
	setU8sSeedServer(@Nonnull String u8sSeedServer)
	{
		this.u8sSeedServer = u8sSeedServer;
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
