/*
 * Binds the SIPFED server state request to its classes, taking no input and using AsnRequestError
 * for failures.
 */
package com.evvenex.asn;

/**
 * This operation requests the server state of the SIPFED module
 *
 */
public final class AsnMgmtGetSIPFEDSrvStateOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtGetSIPFEDSrvStateResult,AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        // The result is a wrapper holding the state as a single string.
        return AsnMgmtGetSIPFEDSrvStateResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
