/*
 * Ties the create-media-element request to its argument and result classes and to AsnRequestError,
 * returning the same classes as its three generic parameters.
 */
package com.evvenex.asn;

public final class AsnMCUCreateMediaElementOperation extends AbstractAsnOperation<AsnMCUCreateMediaElementArgument, AsnMCUCreateMediaElementResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnMCUCreateMediaElementArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnMCUCreateMediaElementResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
