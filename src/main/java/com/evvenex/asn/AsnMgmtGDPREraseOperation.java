/*
 * Binds AsnMgmtGDPREraseArgument to the field-less AsnMgmtGDPREraseResult, with AsnRequestError as
 * the failure type, so a successful reply carries no data.
 */
package com.evvenex.asn;

public final class AsnMgmtGDPREraseOperation
        extends AbstractAsnOperation<AsnMgmtGDPREraseArgument, AsnMgmtGDPREraseResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtGDPREraseArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGDPREraseResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
