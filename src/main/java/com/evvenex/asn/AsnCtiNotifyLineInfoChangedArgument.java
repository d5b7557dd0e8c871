/*
 * Serializable holder for a change to a line's information. It holds a monitor cross-reference
 * string, the line phone number string, an AsnCtiLineInfo object and an optional parameter block.
 * Every required field starts non-null, and setters keep the caller's reference rather than a
 * copy.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineInfoChangedArgument implements Serializable
{
	/**
	 * An explicit serialization version, so it is not derived from the class structure.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sMonitorCrossRefID = "";
	private String u8sLinePhoneNumber = "";
	/**
	 * Starts as a new AsnCtiLineInfo so getLineInfo is non-null on a fresh instance.
	 */
	private AsnCtiLineInfo lineInfo = new AsnCtiLineInfo();
	/**
	 * Null means no optional parameters were given.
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
