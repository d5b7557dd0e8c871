/*
 * Binds the unsubscribe-presence operation to its types: each override returns the Class object
 * for one of the three generic parameters given to AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnUnsubscribePresenceOperation extends AbstractAsnOperation<AsnUnsubscribePresenceArgument, AsnUnsubscribePresenceResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUnsubscribePresenceArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUnsubscribePresenceResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
