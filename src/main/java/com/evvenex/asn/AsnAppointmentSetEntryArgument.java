/*
 * Request argument for the set-entry operation, wrapping one appointment entry and optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAppointmentSetEntryArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public AsnAppointmentSetEntryArgument()
	{
		// Gives each argument its own default entry, so getAppointment never returns null before a
		// setter runs. Callers can fill the returned entry in place.
		appointment = new AsnAppointmentEntry();
		optionalParams = null;
	}

	@Nonnull
	public AsnAppointmentEntry getAppointment() { return appointment; }

	public void setAppointment(@Nonnull AsnAppointmentEntry appointment) { this.appointment = appointment; }

	@Nullable
	public AsnOptionalParameters getOptionalParams() { return optionalParams; }

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) { this.optionalParams = optionalParams; }

	private AsnAppointmentEntry appointment;
	private AsnOptionalParameters optionalParams;
}
