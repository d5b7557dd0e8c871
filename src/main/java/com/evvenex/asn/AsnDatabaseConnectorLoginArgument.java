/*
 * Carries the login argument values: user name, password, version, database capabilities, type,
 * name and info, plus optional parameters. Every field but optionalParams starts non-null, as ""
 * or 0, so a caller can set only what it needs and the rest keep those defaults.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnDatabaseConnectorLoginArgument implements Serializable {
	/**
	 * Declared explicitly so the serialization identity does not depend on a compiler-computed
	 * value that would change whenever the class's members change.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sUserName = "";

	private String u8sPassword = "";

	private Integer iVersion = 0;

	private Integer iDatabaseCapabilities = 0;

	private Integer iDatabaseType = 0;

	private String u8sDatabaseName = "";

	private String u8sDatabaseInfo = "";

	/**
	 * Null until set, and getOptionalParams is marked nullable. Unlike the other getters here,
	 * readers must check its result before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sUserName()
	{
		return u8sUserName;
	}

	public void setU8sUserName(@Nonnull final String u8sUserName)
	{
		this.u8sUserName = u8sUserName;
	}

	@Nonnull
	public String getU8sPassword()
	{
		return u8sPassword;
	}

	public void setU8sPassword(@Nonnull final String u8sPassword)
	{
		this.u8sPassword = u8sPassword;
	}

	@Nonnull
	public Integer getIVersion()
	{
		return iVersion;
	}

	public void setIVersion(@Nonnull final Integer iVersion)
	{
		this.iVersion = iVersion;
	}

	@Nonnull
	public Integer getIDatabaseCapabilities()
	{
		return iDatabaseCapabilities;
	}

	public void setIDatabaseCapabilities(@Nonnull final Integer iDatabaseCapabilities)
	{
		this.iDatabaseCapabilities = iDatabaseCapabilities;
	}

	@Nonnull
	public Integer getIDatabaseType()
	{
		return iDatabaseType;
	}

	public void setIDatabaseType(@Nonnull final Integer iDatabaseType)
	{
		this.iDatabaseType = iDatabaseType;
	}

	@Nonnull
	public String getU8sDatabaseName()
	{
		return u8sDatabaseName;
	}

	public void setU8sDatabaseName(@Nonnull final String u8sDatabaseName)
	{
		this.u8sDatabaseName = u8sDatabaseName;
	}

	@Nonnull
	public String getU8sDatabaseInfo()
	{
		return u8sDatabaseInfo;
	}

	public void setU8sDatabaseInfo(@Nonnull final String u8sDatabaseInfo)
	{
		this.u8sDatabaseInfo = u8sDatabaseInfo;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
	{
		this.optionalParams = optionalParams;
	}

}
