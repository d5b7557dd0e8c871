/*
 * Bundles one forwarding entry: a contact state, a line forward profile, and optional action
 * filters and parameters. After construction the state and profile are non-null, while the filters
 * and parameters stay null until a setter supplies them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAppointmentForwardEntry implements Serializable
{
	private static final long serialVersionUID = 1L;

	public AsnAppointmentForwardEntry()
	{
        // Field initializers set these to null first and this body runs afterwards, so the
        // effective defaults are 0 and a new profile. Without these lines the @Nonnull getters
        // would return null.
        iAppointmentContactState = 0;
        lineForwardProfile = new AsnLineForwardProfile();
	}

	@Nonnull
    public Integer getIAppointmentContactState() { return iAppointmentContactState; }

	public void setIAppointmentContactState(@Nonnull Integer iAppointmentContactState) { this.iAppointmentContactState = iAppointmentContactState; }

	@Nonnull
	public AsnLineForwardProfile getLineForwardProfile() { return lineForwardProfile; }

	public void setLineForwardProfile(@Nonnull AsnLineForwardProfile lineForwardProfile) { this.lineForwardProfile = lineForwardProfile; }

	@Nullable
	public AsnActionFilters getSeqFilters() { return seqFilters; }

	public void setSeqFilters(@Nullable AsnActionFilters seqFilters) { this.seqFilters = seqFilters; }

	@Nullable
	public AsnOptionalParameters getOptionalParams() { return optionalParams; }

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) { this.optionalParams = optionalParams; }

	private Integer iAppointmentContactState = null;
	private AsnLineForwardProfile lineForwardProfile = null;
	/**
	 * Stays null unless a caller sets filters, so readers must check for null before use.
	 */
	private AsnActionFilters seqFilters = null;
	private AsnOptionalParameters optionalParams = null;
}
