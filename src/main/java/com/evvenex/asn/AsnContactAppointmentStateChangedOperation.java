/*
 * Declares the appointment-state-changed operation, with AsnContactAppointmentState as its
 * argument and Void as its result, meaning no result value.
 */
package com.evvenex.asn;

public final class AsnContactAppointmentStateChangedOperation extends AbstractAsnOperation<AsnContactAppointmentState, Void, AsnRequestError>
{
	public Class<?> getAsnArgumentType() { return AsnContactAppointmentState.class; }
	public Class<?> getAsnResultType() { return Void.class; }
	public Class<?> getAsnErrorType() { return AsnRequestError.class; }

}
