/*
 * Connects the database manager settings call to its argument, result and error classes; the three
 * overrides must stay in step with the generic parameters.
 */
package com.evvenex.asn;

public final class AsnGetDatabaseManagerSettingsOperation
        extends AbstractAsnOperation<AsnGetDatabaseManagerSettingsArgument, AsnGetDatabaseManagerSettingsResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnGetDatabaseManagerSettingsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnGetDatabaseManagerSettingsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }

}
