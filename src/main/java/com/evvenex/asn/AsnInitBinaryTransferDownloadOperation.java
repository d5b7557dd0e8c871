/*
 * Binds the init-download request to its argument, result and error classes; each override returns
 * a fixed Class object matching the corresponding generic parameter of the superclass.
 */
package com.evvenex.asn;

public final class AsnInitBinaryTransferDownloadOperation extends AbstractAsnOperation<AsnInitBinaryTransferDownloadArgument, AsnInitBinaryTransferDownloadResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnInitBinaryTransferDownloadArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnInitBinaryTransferDownloadResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
