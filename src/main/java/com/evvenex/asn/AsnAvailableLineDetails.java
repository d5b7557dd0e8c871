/*
 * Describes one available line: URI, name and current owner strings, all starting empty, and
 * optional parameters starting null. AsnAvailableLineDetailsList collects these; every accessor
 * reads or replaces one field directly.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
 TEL_AvailableLineDetails ::= SEQUENCE    {
        u8sLineURI                 MACRO UTF8,
        u8sLineName                MACRO UTF8,
        u8sCurrentLineOwner        MACRO UTF8,
        optionalParams             OPTIONAL AS_OptionalParameters
 }
 */

public class AsnAvailableLineDetails implements Serializable
{
	/*
		u8sLineURI                 MACRO UTF8,
		u8sLineName                MACRO UTF8,
		u8sCurrentLineOwner        MACRO UTF8,
		optionalParams             OPTIONAL AS_OptionalParameters
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Empty rather than null by default, so getters return a usable string on a new instance.
	 */
	@Nonnull
	private String u8sLineURI = "";
	@Nonnull
	private String u8sLineName = "";
	@Nonnull
	private String u8sCurrentLineOwner = "";
	/**
	 * Null marks the OPTIONAL element as absent.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sLineURI()
	{
		return u8sLineURI;
	}

	public void setU8sLineURI(@Nonnull final String U8sLineURI)
	{
		this.u8sLineURI = U8sLineURI;
	}

	@Nonnull
	public String getU8sLineName()
	{
		return u8sLineName;
	}

	public void setU8sLineName(@Nonnull final String U8sLineName)
	{
		this.u8sLineName = U8sLineName;
	}

	@Nonnull
	public String getU8sCurrentLineOwner()
	{
		return u8sCurrentLineOwner;
	}

	/**
	 * Stores the owner value as given; an empty string is kept as is, not turned into null.
	 */
	public void setU8sCurrentLineOwner(@Nonnull final String U8sCurrentLineOwner)
	{
		this.u8sCurrentLineOwner = U8sCurrentLineOwner;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters OptionalParams)
	{
		this.optionalParams = OptionalParams;
	}
}
