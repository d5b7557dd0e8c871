/*
 * Serializable holder for one notification's data: two line string identifiers, call information
 * for the conference controller and for the member, and an optional parameter block. Required
 * fields start non-null (empty strings and freshly built AsnCtiCallInformation objects), so a new
 * instance can be read at once. Each setter stores the given reference itself, not a copy. Only
 * optionalParams starts null, and it stays null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyConferencePartyAddedArgument implements Serializable
{
	/**
	 * A fixed serialization version, so the stream identity of this class does not depend on a
	 * value the JVM would otherwise compute from its layout.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sLineMonitorCrossRefID = "";
	private String u8sLinePhoneNumber = "";
	private AsnCtiCallInformation conferenceControllerCallInfo = new AsnCtiCallInformation();
	private AsnCtiCallInformation conferenceMemberCallInfo = new AsnCtiCallInformation();
	/**
	 * Null means the optional element is absent, so callers of getOptionalParams must check for
	 * null before use.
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
