package com.evvenex.asn;

/**
 * This operation requests the interface version, the build version, and the OS version string of the server. 
 *
 */
public final class AsnMgmtGetServerVersionOperation extends AbstractAsnOperation<AsnMgmtGetServerVersionArgument,AsnMgmtGetServerVersionResult,AsnRequestError>
{
    /**
     * Uses a dedicated empty argument class instead of the shared empty type; the result holds
     * three version strings.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtGetServerVersionArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetServerVersionResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
