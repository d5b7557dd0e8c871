/*
 * Binds the init-upload request to its argument, result and error classes; each override returns
 * the fixed Class object for the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnInitBinaryTransferUploadOperation extends AbstractAsnOperation<AsnInitBinaryTransferUploadArgument, AsnInitBinaryTransferUploadResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnInitBinaryTransferUploadArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnInitBinaryTransferUploadResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
