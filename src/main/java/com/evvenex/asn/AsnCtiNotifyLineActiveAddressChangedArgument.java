/*
 * Serializable holder for an active address change on a line: a monitor cross-reference string,
 * the line phone number string, the numeric iAddressID and an optional parameter block. Unlike the
 * conference classes, the cross-reference field here is u8sMonitorCrossRefID, not
 * u8sLineMonitorCrossRefID. All fields except optionalParams start non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineActiveAddressChangedArgument implements Serializable
{
	/**
	 * A fixed serialization version that keeps the serialized form's class identity stable while
	 * the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sMonitorCrossRefID = "";
	private String u8sLinePhoneNumber = "";
	private Integer iAddressID = 0;
	/**
	 * Null marks the optional parameters as not present.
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
	public Integer getIAddressID()
	{
		return iAddressID;
	}

	public void setIAddressID(@Nonnull final Integer iAddressID)
	{
		this.iAddressID = iAddressID;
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
