/*
 * Serializable argument that AsnMeshTwoWayAuthenticatePart2Operation takes: mesh ID, password
 * hash, node ID, computer name and client version strings, a listen port, an integer certificate
 * chain check result, and optional parameters. Strings start empty and the two Integers start at
 * 0; setters store whatever they are given and getters return the same references, so a new
 * instance reads back as empty strings and zeros.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class  AsnMeshTwoWayAuthenticatePart2Argument	implements Serializable
{
	private static final long serialVersionUID = 0x1L;

	// _______________________________
	//	_______________________________
	// Variablen

	private String	u8sMeshID = "";
	private String	u8sPasswordHash = "";
	private String	u8sMeshNodeID = "";
	private String	u8sComputerNameFQDN = "";
	/**
	 * Held as an Integer with no range check, so any int, including 0 and values above 65535, is
	 * stored and returned unchanged.
	 */
	private Integer	iListenPort			= 0;
	private String	u8sClientVersion	= "";
	/**
	 * Starts at 0; the setter stores the passed value without interpreting it.
	 */
	private Integer	iCertChainVerifyReturn	= 0;
	private AsnOptionalParameters	optionalParams	= null;

	// ________________________________
	// Methoden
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

	@Nonnull
	public Integer
	getIListenPort()
	{
		return iListenPort;
	}

	public void
	setIListenPort(@Nonnull Integer iListenPort)
	{
		this.iListenPort = iListenPort;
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
	@Nonnull
	public Integer
	getICertChainVerifyReturn()
	{
		return iCertChainVerifyReturn;
	}

	public void
	setICertChainVerifyReturn(@Nonnull Integer iCertChainVerifyReturn)
	{
		this.iCertChainVerifyReturn = iCertChainVerifyReturn;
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
