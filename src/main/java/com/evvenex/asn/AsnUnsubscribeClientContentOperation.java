/*
 * Binds the unsubscribe-client-content operation to its types: each override returns the Class
 * object for one of the three generic parameters given to AbstractAsnOperation, with
 * AsnRequestError as the error type.
 */
package com.evvenex.asn;

public final class AsnUnsubscribeClientContentOperation extends AbstractAsnOperation<AsnUnsubscribeClientContentArgument, AsnUnsubscribeClientContentResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUnsubscribeClientContentArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUnsubscribeClientContentResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
