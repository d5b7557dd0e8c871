/*
 * Argument for an appointment forwards request; its only field is the optional parameters, null by
 * default, so an instance with no setter call carries no data.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnGetAppointmentForwardsArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetAppointmentForwardsArgument() {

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
