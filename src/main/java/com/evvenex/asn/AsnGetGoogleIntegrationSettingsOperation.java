/*
 * Links the integration settings call to its argument, result and error classes; the overrides
 * must return the same classes as the generic parameters.
 */
package com.evvenex.asn;

public final class AsnGetGoogleIntegrationSettingsOperation
        extends AbstractAsnOperation<AsnGetGoogleIntegrationSettingsArgument, AsnGetGoogleIntegrationSettingsResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnGetGoogleIntegrationSettingsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnGetGoogleIntegrationSettingsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }

}
