package com.evvenex.asn;

/**
 * This operation reads the current status of the UC web services.
 *
 */
public final class AsnMgmtGetUCWebServicesStatusOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtEUCWebServicesStatus,AsnRequestError>
{
    /**
     * The status type is returned directly as the result; the argument is the shared empty type.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtEUCWebServicesStatus.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
