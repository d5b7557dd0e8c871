/*
 * Binds UpdateMyAppointment to its argument class and declares Void for both result and error, in
 * the generic parameters and the returned Class objects alike.
 */
package com.evvenex.asn;

/**
 * UpdateMyAppointment Operation.
 */
public final class AsnUpdateMyAppointmentOperation extends AbstractAsnOperation<AsnUpdateMyAppointmentArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUpdateMyAppointmentArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
