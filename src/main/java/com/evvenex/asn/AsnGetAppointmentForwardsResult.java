/*
 * Holds the reply to an appointment forwards request: a sequence of forward entries and nullable
 * optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetAppointmentForwardsResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetAppointmentForwardsResult() {

	}

	/**
	 * Starts as an empty entries object so the getter is non-null even when nothing is filled in;
	 * the setter replaces it wholesale and expects a non-null value.
	 */
	private AsnAppointmentForwardEntries seqAppointmentForwardEntries = new AsnAppointmentForwardEntries();
	@Nonnull
	public AsnAppointmentForwardEntries getSeqAppointmentForwardEntries() {
		return this.seqAppointmentForwardEntries;
	}
	public void setSeqAppointmentForwardEntries(@Nonnull AsnAppointmentForwardEntries seqAppointmentForwardEntries) {
		this.seqAppointmentForwardEntries = seqAppointmentForwardEntries;
	}

	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
