/*
 * Declares the verify-config operation: its argument is an AsnMgmtEUCWebServiceConfig, its result
 * an AsnMgmtEUCWSStatus, and it reports failure with AsnRequestError. The three overrides must
 * match the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtVerifyUCWebServicesConfigOperation extends AbstractAsnOperation<AsnMgmtEUCWebServiceConfig, AsnMgmtEUCWSStatus, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEUCWebServiceConfig.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtEUCWSStatus.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
