package com.evvenex.asn;

/**
 * This operation is intended to get the current configuration of the unified messaging 
 * interface of the given type.
 *
 */
public final class AsnMgmtGetUMInterfaceSettingsOperation extends AbstractAsnOperation<AsnMgmtGetUMInterfaceSettingsArgument,AsnMgmtGetUMInterfaceSettingsResult,AsnRequestError>
{
    /**
     * Unlike most getters here, this one takes a real argument: the interface type selects which
     * configuration is returned.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtGetUMInterfaceSettingsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetUMInterfaceSettingsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
