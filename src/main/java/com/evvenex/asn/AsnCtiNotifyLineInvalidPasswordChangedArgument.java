/*
 * Serializable holder for a change to a line's invalid-password state. It holds a monitor
 * cross-reference string, the line phone number string, a numeric invalidPasswordState, the
 * u8sUserName string and an optional parameter block. Required fields start as empty strings or 0.
 * Only optionalParams may be null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineInvalidPasswordChangedArgument implements Serializable
{
	/**
	 * A fixed serialization version that keeps the serialized class identity stable while the
	 * fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sMonitorCrossRefID = "";
	private String u8sLinePhoneNumber = "";
	private Integer invalidPasswordState = 0;
	/**
	 * Defaults to an empty string, so getU8sUserName is non-null even when no name was set.
	 */
	private String u8sUserName = "";
	/**
	 * Optional element. It is null until setOptionalParams supplies one.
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
	public Integer getInvalidPasswordState()
	{
		return invalidPasswordState;
	}

	public void setInvalidPasswordState(@Nonnull final Integer invalidPasswordState)
	{
		this.invalidPasswordState = invalidPasswordState;
	}

	@Nonnull
	public String getU8sUserName()
	{
		return u8sUserName;
	}

	public void setU8sUserName(@Nonnull final String u8sUserName)
	{
		this.u8sUserName = u8sUserName;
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
