/*
 * Binds the public IP address request to its classes, taking no input and using AsnRequestError
 * for failures.
 */
package com.evvenex.asn;

/**
 * This operation requests the public IP address of the server
 *
 */
public final class AsnMgmtGetSIPFEDPubIPAdrOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtGetSIPFEDPubIPAdrResult,AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        // The request carries no data, so the argument type is the shared AsnMgmtEmpty class.
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetSIPFEDPubIPAdrResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
