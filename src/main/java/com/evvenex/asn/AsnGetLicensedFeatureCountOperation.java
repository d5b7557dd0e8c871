/*
 * Connects the licensed feature count call to its argument, result and error classes; each
 * override returns the class named in the generic parameters.
 */
package com.evvenex.asn;

public final class AsnGetLicensedFeatureCountOperation
        extends AbstractAsnOperation<AsnGetLicensedFeatureCountArgument, AsnGetLicensedFeatureCountResult, AsnRequestError>
{

    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnGetLicensedFeatureCountArgument.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnGetLicensedFeatureCountResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }

}
