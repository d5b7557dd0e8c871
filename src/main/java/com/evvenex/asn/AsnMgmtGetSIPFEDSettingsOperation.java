/*
 * Binds the SIPFED settings request to its classes, taking no input and using AsnRequestError for
 * failures.
 */
package com.evvenex.asn;

/**
 * This operation requests the settings of the SIPFED module
 *
 */
public final class AsnMgmtGetSIPFEDSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtGetSIPFEDSettingsResult,AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        // No input data is needed, hence the shared AsnMgmtEmpty argument type.
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetSIPFEDSettingsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
