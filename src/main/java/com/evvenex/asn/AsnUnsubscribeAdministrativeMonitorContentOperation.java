/*
 * Binds the unsubscribe-administrative-monitor-content operation to its types: each override
 * returns the Class object for one of the three generic parameters given to AbstractAsnOperation,
 * with AsnRequestError as the error type.
 */
package com.evvenex.asn;

public final class AsnUnsubscribeAdministrativeMonitorContentOperation extends AbstractAsnOperation<AsnUnsubscribeAdministrativeMonitorContentArgument, AsnUnsubscribeAdministrativeMonitorContentResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUnsubscribeAdministrativeMonitorContentArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUnsubscribeAdministrativeMonitorContentResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
