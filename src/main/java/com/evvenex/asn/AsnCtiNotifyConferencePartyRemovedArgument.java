/*
 * Serializable holder with the same field layout as AsnCtiNotifyConferencePartyAddedArgument: two
 * line string identifiers, call information for the conference controller and for the member, and
 * an optional parameter block. It is a separate class, so the two notifications can be told apart
 * by type. Required fields start non-null, and each setter keeps the caller's reference rather
 * than a copy. Only optionalParams may be null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyConferencePartyRemovedArgument implements Serializable
{
	/**
	 * An explicit serialization version, so serialized instances are matched by this fixed number
	 * instead of one computed from the class structure.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sLineMonitorCrossRefID = "";
	private String u8sLinePhoneNumber = "";
	private AsnCtiCallInformation conferenceControllerCallInfo = new AsnCtiCallInformation();
	private AsnCtiCallInformation conferenceMemberCallInfo = new AsnCtiCallInformation();
	/**
	 * Absent unless set. A null value from getOptionalParams means no optional parameters were
	 * supplied.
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
	public AsnCtiCallInformation getConferenceControllerCallInfo()
	{
		return conferenceControllerCallInfo;
	}

	public void setConferenceControllerCallInfo(@Nonnull final AsnCtiCallInformation conferenceControllerCallInfo)
	{
		this.conferenceControllerCallInfo = conferenceControllerCallInfo;
	}

	@Nonnull
	public AsnCtiCallInformation getConferenceMemberCallInfo()
	{
		return conferenceMemberCallInfo;
	}

	public void setConferenceMemberCallInfo(@Nonnull final AsnCtiCallInformation conferenceMemberCallInfo)
	{
		this.conferenceMemberCallInfo = conferenceMemberCallInfo;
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
