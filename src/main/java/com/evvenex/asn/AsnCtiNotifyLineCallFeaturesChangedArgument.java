/*
 * Serializable holder for a change in a line's call features. It holds two line string
 * identifiers, an AsnCtiCallFeaturesList and an optional parameter block. The required fields
 * start non-null, and each setter keeps the given reference rather than copying it, so changes the
 * caller makes to the list object later are seen here.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineCallFeaturesChangedArgument implements Serializable
{
	/**
	 * Explicit serialization version, fixed rather than derived from the class layout.
	 */
	private static final long serialVersionUID = 1L;

	private String u8sLineMonitorCrossRefID = "";
	private String u8sLinePhoneNumber = "";
	/**
	 * Starts as a freshly constructed AsnCtiCallFeaturesList, so getCallFeaturesList returns a
	 * non-null object on a new instance.
	 */
	private AsnCtiCallFeaturesList callFeaturesList = new AsnCtiCallFeaturesList();
	/**
	 * Null means absent, so callers must check it.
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
	public AsnCtiCallFeaturesList getCallFeaturesList()
	{
		return callFeaturesList;
	}

	public void setCallFeaturesList(@Nonnull final AsnCtiCallFeaturesList callFeaturesList)
	{
		this.callFeaturesList = callFeaturesList;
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
