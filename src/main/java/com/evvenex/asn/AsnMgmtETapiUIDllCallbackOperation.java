package com.evvenex.asn;

/**
 * Binds the callback argument, the callback result and AsnRequestError to one operation. Each
 * override returns at runtime the class named in the matching generic argument, which erasure
 * would otherwise hide.
 */
public final class AsnMgmtETapiUIDllCallbackOperation
        extends AbstractAsnOperation<AsnMgmtETapiUIDllCallbackArgument, AsnMgmtETapiUIDllCallbackResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtETapiUIDllCallbackArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtETapiUIDllCallbackResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
