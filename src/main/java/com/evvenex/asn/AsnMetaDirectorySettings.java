/*
 * Serializable settings record for a meta directory connection: server, port, base DN, account
 * name and password, a password encryption choice, several integer switches and optional
 * parameters. Integers start at 0, strings start empty, and optionalParams starts null. Each
 * setter replaces one field as given and nothing here checks values or links fields to one
 * another, so any combination of switches, port and encryption choice can be stored.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMetaDirectorySettings	implements Serializable
{
	private static final long	serialVersionUID = 0x1L;

	// _______________________________
	//	_______________________________
	// Variablen

	private Integer		iMetaEnabled				= 0;
	/**
	 * Stored as an Integer with no range check, so 0, the default, and values outside 1 to 65535
	 * are kept as given.
	 */
	private Integer		iMetaPort					= 0;
	private String		u8sMetaServer				= "";
	private String		u8sBaseDN					= "";
	private Integer		iMetaForceSSL				= 0;
	private Integer		iMetaUseAccount				= 0;
	private String		u8sMetaUser					= "";
	/**
	 * values()[0] picks the first declared constant, IENCRYPTED, so reordering the constants in
	 * AsnMetaDirectoryPasswordEncryption would change this default.
	 */
	private AsnMetaDirectoryPasswordEncryption	ePasswordEncryption = AsnMetaDirectoryPasswordEncryption.values()[0];
	private String		u8sMetaPassword				= "";
	/**
	 * Like the other integer switches here, it starts at 0 and accepts any int; this class gives
	 * no meaning to the number.
	 */
	private Integer		iMetaUseInServer			= 0;
	private Integer		iMetaUseInClient			= 0;
	private AsnOptionalParameters	optionalParams = null;

	// ________________________________
	// Methoden

	@Nonnull
	public Integer
	getIMetaEnabled()
	{
		return iMetaEnabled;
	}

	public void
	setIMetaEnabled(@Nonnull Integer iMetaEnabled)
	{
		this.iMetaEnabled = iMetaEnabled;
	}

	@Nonnull
	public Integer
	getIMetaPort()
	{
		return iMetaPort;
	}

	public void
	setIMetaPort(@Nonnull Integer iMetaPort)
	{
		this.iMetaPort = iMetaPort;
	}

	@Nonnull
	public String
	getU8sMetaServer()
	{
		return u8sMetaServer;
	}

	public void
	setU8sMetaServer(@Nonnull String u8sMetaServer)
	{
		this.u8sMetaServer = u8sMetaServer;
	}

	@Nonnull
	public String
	getU8sBaseDN()
	{
		return u8sBaseDN;
	}

	public void
	setU8sBaseDN(@Nonnull String u8sBaseDN)
	{
		this.u8sBaseDN = u8sBaseDN;
	}

	@Nonnull
	public Integer
	getIMetaForceSSL()
	{
		return iMetaForceSSL;
	}

	public void
	setIMetaForceSSL(@Nonnull Integer iMetaForceSSL)
	{
		this.iMetaForceSSL = iMetaForceSSL;
	}

	@Nonnull
	public Integer
	getIMetaUseAccount()
	{
		return iMetaUseAccount;
	}

	public void
	setIMetaUseAccount(@Nonnull Integer iMetaUseAccount)
	{
		this.iMetaUseAccount = iMetaUseAccount;
	}

	@Nonnull
	public String
	getU8sMetaUser()
	{
		return u8sMetaUser;
	}

	public void
	setU8sMetaUser(@Nonnull String u8sMetaUser)
	{
		this.u8sMetaUser = u8sMetaUser;
	}

	@Nonnull
	public AsnMetaDirectoryPasswordEncryption
	getEPasswordEncryption()
	{
		return ePasswordEncryption;
	}

	public void
	setEPasswordEncryption(@Nonnull AsnMetaDirectoryPasswordEncryption ePasswordEncryption)
	{
		this.ePasswordEncryption = ePasswordEncryption;
	}

	@Nonnull
	public String
	getU8sMetaPassword()
	{
		return u8sMetaPassword;
	}

	public void
	setU8sMetaPassword(@Nonnull String u8sMetaPassword)
	{
		this.u8sMetaPassword = u8sMetaPassword;
	}

	@Nonnull
	public Integer
	getIMetaUseInServer()
	{
		return iMetaUseInServer;
	}

	public void
	setIMetaUseInServer(@Nonnull Integer iMetaUseInServer)
	{
		this.iMetaUseInServer = iMetaUseInServer;
	}

	@Nonnull
	public Integer
	getIMetaUseInClient()
	{
		return iMetaUseInClient;
	}

	public void
	setIMetaUseInClient(@Nonnull Integer iMetaUseInClient)
	{
		this.iMetaUseInClient = iMetaUseInClient;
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
