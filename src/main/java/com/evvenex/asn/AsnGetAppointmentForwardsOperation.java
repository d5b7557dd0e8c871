/*
 * Binds the appointment forwards operation to its argument, result and error classes, returning
 * the Class that matches each generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetAppointmentForwardsOperation extends AbstractAsnOperation<AsnGetAppointmentForwardsArgument, AsnGetAppointmentForwardsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetAppointmentForwardsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetAppointmentForwardsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
