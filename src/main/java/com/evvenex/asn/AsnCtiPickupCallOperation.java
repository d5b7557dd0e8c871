/*
 * Declares the pickup-call request with AsnCtiPickupCallArgument as argument,
 * AsnCtiPickupCallResult as result and AsnRequestError as error type. Each is returned to match
 * the generic parameters.
 */
package com.evvenex.asn;

public final class AsnCtiPickupCallOperation extends AbstractAsnOperation<AsnCtiPickupCallArgument, AsnCtiPickupCallResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiPickupCallArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiPickupCallResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
