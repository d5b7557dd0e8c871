/*
 * Serializable holder for a change to a line's do-not-disturb state. It holds a monitor
 * cross-reference string, the line phone number string, the iDoNotDisturb number and an optional
 * parameter block. Every field except optionalParams starts non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineDoNotDisturbChangedArgument implements Serializable
{
	/**
	 * The serialization version is pinned to a fixed number instead of one computed from the
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sMonitorCrossRefID = "";
	private String u8sLinePhoneNumber = "";
	/**
	 * Held as an Integer rather than a boolean, so values other than 0 and 1 can be stored. It
	 * defaults to 0.
	 */
	private Integer iDoNotDisturb = 0;
	/**
	 * Null when no optional parameters are supplied.
	 */
	private AsnOptionalParameters optionalParams = null;	// OPTIONAL

	@Nonnull
	public String getU8sMonitorCrossRefID()
	{
		return u8sMonitorCrossRefID;
	}

	public void setU8sMonitorCrossRefID(@Nonnull final String u8sMonitorCrossRefID)
	{
		this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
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
	public Integer getIDoNotDisturb()
	{
		return iDoNotDisturb;
	}

	public void setIDoNotDisturb(@Nonnull final Integer iDoNotDisturb)
	{
		this.iDoNotDisturb = iDoNotDisturb;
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
