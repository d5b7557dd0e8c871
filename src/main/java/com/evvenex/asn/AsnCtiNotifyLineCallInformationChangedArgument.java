/*
 * Serializable holder for a change to call information on a line. It holds a monitor
 * cross-reference string, the line phone number string, a numeric reason, an AsnCtiCallInformation
 * object and an optional parameter block. Required fields start non-null and are replaced by
 * reference through their setters. Only optionalParams may be null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineCallInformationChangedArgument implements Serializable
{
	/**
	 * A fixed serialization version, so the stream identity of the class stays stable while its
	 * fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sMonitorCrossRefID = "";
	private String u8sLinePhoneNumber = "";
	private Integer reason = 0;
	/**
	 * Starts as a new AsnCtiCallInformation so getCallinformation is non-null before any setter
	 * call.
	 */
	private AsnCtiCallInformation callinformation = new AsnCtiCallInformation();
	/**
	 * Optional element. Null means not supplied.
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
	public Integer getReason()
	{
		return reason;
	}

	public void setReason(@Nonnull final Integer reason)
	{
		this.reason = reason;
	}

	@Nonnull
	public AsnCtiCallInformation getCallinformation()
	{
		return callinformation;
	}

	public void setCallinformation(@Nonnull final AsnCtiCallInformation callinformation)
	{
		this.callinformation = callinformation;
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
