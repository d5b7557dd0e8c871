/*
 * Binds AsnSetAppointmentForwardsArgument, AsnSetAppointmentForwardsResult and AsnRequestError as
 * the argument, result and error types. Each getter returns the class matching its generic
 * parameter.
 */
package com.evvenex.asn;

public final class AsnSetAppointmentForwardsOperation extends AbstractAsnOperation<AsnSetAppointmentForwardsArgument, AsnSetAppointmentForwardsResult, AsnRequestError> {

  @Override
  public Class<?> getAsnArgumentType() {
    return AsnSetAppointmentForwardsArgument.class;
  }

  @Override
  public Class<?> getAsnResultType() {
    return AsnSetAppointmentForwardsResult.class;
  }

  @Override
  public Class<?> getAsnErrorType() {
    return AsnRequestError.class;
  }

}
