/*
 * Describes a zone by name, a list of prefixes and three strings for weekday, Saturday and Sunday.
 * All fields start non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnELCRZone implements Serializable {
	private static final long serialVersionUID = 1L;

	private String u8sZoneName = "";

	/**
	 * A fresh empty list per instance. The getter hands out this same list, so callers add
	 * prefixes to it directly. setU8slistZonePrefixList replaces it, and earlier references keep
	 * pointing at the old list.
	 */
	private UTF8StringList u8slistZonePrefixList = new UTF8StringList();

	/**
	 * The three day strings are stored as free text; no parsing or format check happens in this
	 * class.
	 */
	private String u8sTimeToProviderWeekDay = "";

	private String u8sTimeToProviderSaturday = "";

	private String u8sTimeToProviderSunday = "";

	@Nonnull
	public String getU8sZoneName()
	{
		return u8sZoneName;
	}

	public void setU8sZoneName(@Nonnull final String u8sZoneName)
	{
		this.u8sZoneName = u8sZoneName;
	}

	@Nonnull
	public UTF8StringList getU8slistZonePrefixList()
	{
		return u8slistZonePrefixList;
	}

	public void setU8slistZonePrefixList(@Nonnull final UTF8StringList u8slistZonePrefixList)
	{
		this.u8slistZonePrefixList = u8slistZonePrefixList;
	}

	@Nonnull
	public String getU8sTimeToProviderWeekDay()
	{
		return u8sTimeToProviderWeekDay;
	}

	public void setU8sTimeToProviderWeekDay(@Nonnull final String u8sTimeToProviderWeekDay)
	{
		this.u8sTimeToProviderWeekDay = u8sTimeToProviderWeekDay;
	}

	@Nonnull
	public String getU8sTimeToProviderSaturday()
	{
		return u8sTimeToProviderSaturday;
	}

	public void setU8sTimeToProviderSaturday(@Nonnull final String u8sTimeToProviderSaturday)
	{
		this.u8sTimeToProviderSaturday = u8sTimeToProviderSaturday;
	}

	@Nonnull
	public String getU8sTimeToProviderSunday()
	{
		return u8sTimeToProviderSunday;
	}

	public void setU8sTimeToProviderSunday(@Nonnull final String u8sTimeToProviderSunday)
	{
		this.u8sTimeToProviderSunday = u8sTimeToProviderSunday;
	}

}
