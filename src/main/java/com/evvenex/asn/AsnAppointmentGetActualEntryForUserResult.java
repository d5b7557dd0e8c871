/*
 * Result of the get-actual-entry operation: an integer result code, a list of appointments and
 * optional parameters. The constructor sets the code to 0 and the list to a new instance, so a
 * result that was never filled can still be read without null checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAppointmentGetActualEntryForUserResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public AsnAppointmentGetActualEntryForUserResult()
	{
        iResult = 0;
		// The list field has no initializer, so this line alone keeps getListAppointments from
		// returning null.
		listAppointments = new SEQAppointmentList();
		optionalParams = null;
	}

	@Nonnull
	public Integer getIResult() { return iResult; }

	public void setIResult(@Nonnull Integer iResult) { this.iResult = iResult; }

	@Nonnull
	public SEQAppointmentList getListAppointments() { return listAppointments; }

	public void setListAppointments(@Nonnull SEQAppointmentList listAppointments) { this.listAppointments = listAppointments; }

	@Nullable
	public AsnOptionalParameters getOptionalParams() { return optionalParams; }

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) { this.optionalParams = optionalParams; }

	private Integer iResult = 0;
	private SEQAppointmentList listAppointments;
	private AsnOptionalParameters optionalParams;
}
