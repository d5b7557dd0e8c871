/*
 * Operation descriptor that reuses the AsnAdminFindGroupProfiles argument and result types with
 * AsnRequestError. Each override returns the same class as its matching type parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtFindGroupProfilesOperation
        extends AbstractAsnOperation<AsnAdminFindGroupProfilesArgument, AsnAdminFindGroupProfilesResult, AsnRequestError>
{
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnAdminFindGroupProfilesArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnAdminFindGroupProfilesResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
