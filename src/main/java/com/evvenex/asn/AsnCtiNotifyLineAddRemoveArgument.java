/*
 * Serializable holder for a line added or removed notification. It holds two line string
 * identifiers, an add/remove flag, the line's AsnCtiLineInfo and an optional parameter block.
 * Every required field starts non-null, and setters store the passed references unchanged.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineAddRemoveArgument implements Serializable
{
	/**
	 * The serialization version is pinned so it does not follow from a computed class hash.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sLineMonitorCrossRefID = "";
	private String u8sLinePhoneNumber = "";
	/**
	 * Defaults to the first declared constant. Here values()[0] is ADDED, whose getValue() is 0,
	 * so a fresh argument reads as an addition until setAddremove is called.
	 */
	private AsnCtiNotifyLineAddRemoveArgumentEnum addremove = AsnCtiNotifyLineAddRemoveArgumentEnum.values()[0];
	private AsnCtiLineInfo lineInfo = new AsnCtiLineInfo();
	/**
	 * Optional element. It stays null unless setOptionalParams supplies one.
	 */
	private AsnOptionalParameters optionalParams = null;	// OPTIONAL

	@Nonnull
	public String getU8sLineMonitorCrossRefID()
	{
		return u8sLineMonitorCrossRefID;
	}

	public void setU8sLineMonitorCrossRefID(@Nonnull final String u8sLineMonitorCrossRefID)
	{
		this.u8sLineMonitorCrossRefID = u8sLineMonitorCrossRefID;
	}

	@Nonnull
	public String getU8sLinePhoneNumber()
	{
		return u8sLinePhoneNumber;
	}

	public void setU8sLinePhoneNumber(@Nonnull final String u8sLinePhoneNumber)
	{
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}

	@Nonnull
	public AsnCtiNotifyLineAddRemoveArgumentEnum getAddremove()
	{
		return addremove;
	}

	public void setAddremove(@Nonnull final AsnCtiNotifyLineAddRemoveArgumentEnum addremove)
	{
		this.addremove = addremove;
	}

	@Nonnull
	public AsnCtiLineInfo getLineInfo()
	{
		return lineInfo;
	}

	public void setLineInfo(@Nonnull final AsnCtiLineInfo lineInfo)
	{
		this.lineInfo = lineInfo;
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
