/*
 * Declares the PBX line query with AsnCtiQueryPBXLineArgument as argument,
 * AsnCtiQueryPBXLineResult as result and AsnRequestError as error type, matching the generic
 * parameters.
 */
package com.evvenex.asn;

public final class AsnCtiQueryPBXLineOperation extends AbstractAsnOperation<AsnCtiQueryPBXLineArgument, AsnCtiQueryPBXLineResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnCtiQueryPBXLineArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnCtiQueryPBXLineResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
