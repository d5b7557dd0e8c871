/*
 * Maps the token-verify operation to its types: the three overrides return the argument, result
 * and AsnRequestError classes named in its generic parameters.
 */
package com.evvenex.asn;

public final class AsnTokenVerifyOperation extends AbstractAsnOperation<AsnTokenVerifyArgument, AsnTokenVerifyResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnTokenVerifyArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnTokenVerifyResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
