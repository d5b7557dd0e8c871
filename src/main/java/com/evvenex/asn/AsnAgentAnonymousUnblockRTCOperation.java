/*
 * Ties the unblock request to its argument, result and error classes, which the three overrides
 * below report as Class objects.
 */
package com.evvenex.asn;

/**
 * <p>
 * remove the blacklist status
 * </p>
 */
public final class AsnAgentAnonymousUnblockRTCOperation extends AbstractAsnOperation<AsnAgentAnonymousUnblockRTCArgument, AsnAgentAnonymousUnblockRTCResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentAnonymousUnblockRTCArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        // The result type carries both the user uri and the blocked flag.
        return AsnAgentAnonymousUnblockRTCResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }

}
