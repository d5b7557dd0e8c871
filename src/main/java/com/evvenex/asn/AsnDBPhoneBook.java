/*
 * Holds one phone book entry's name, info, capability and type numbers, an error list and optional
 * parameters as a serializable bean with plain getters and setters. The strings start as "" and
 * the integers as 0, the error list starts empty, and only the optional parameters start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnDBPhoneBook implements Serializable {
	private static final long serialVersionUID = 1L;

	private String u8sName = "";

	private String u8sInfo = "";

	private Integer iCapabilities = 0;

	private Integer iType = 0;

	/**
	 * Each instance gets its own empty list. getErrors returns this same object, so a caller that
	 * adds to it changes this entry in place.
	 */
	private AsnRequestErrorList errors = new AsnRequestErrorList();

	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sName()
	{
		return u8sName;
	}

	public void setU8sName(@Nonnull final String u8sName)
	{
		this.u8sName = u8sName;
	}

	@Nonnull
	public String getU8sInfo()
	{
		return u8sInfo;
	}

	public void setU8sInfo(@Nonnull final String u8sInfo)
	{
		this.u8sInfo = u8sInfo;
	}

	@Nonnull
	public Integer getICapabilities()
	{
		return iCapabilities;
	}

	public void setICapabilities(@Nonnull final Integer iCapabilities)
	{
		this.iCapabilities = iCapabilities;
	}

	@Nonnull
	public Integer getIType()
	{
		return iType;
	}

	public void setIType(@Nonnull final Integer iType)
	{
		this.iType = iType;
	}

	@Nonnull
	public AsnRequestErrorList getErrors()
	{
		return errors;
	}

	public void setErrors(@Nonnull final AsnRequestErrorList errors)
	{
		this.errors = errors;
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
