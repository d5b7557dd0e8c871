package com.evvenex.asn;

/**
 * This operation requests the network states of the SIPFED 
 * module in the form of an UTF8-list
 *
 */
public final class AsnMgmtGetSIPFEDNetStateOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtGetSIPFEDNetStateResult,AsnRequestError>
{
    /**
     * Takes the shared empty argument; the states come back as a list of UTF-8 strings in the
     * result.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetSIPFEDNetStateResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
