/*
 * Binds the unregister-service-agents operation to its types: each override returns the Class
 * object for one of the three generic parameters given to AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnUnregisterServiceAgentsOperation extends AbstractAsnOperation<AsnUnregisterServiceAgentsArgument, AsnUnregisterServiceAgentsResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUnregisterServiceAgentsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUnregisterServiceAgentsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
