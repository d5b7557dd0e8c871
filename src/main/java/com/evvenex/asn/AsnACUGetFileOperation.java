/*
 * Binds the get-file operation to its argument and result types. Its error type is Void, so it
 * declares no error payload class; getOperationName yields "asnACUGetFile".
 */
package com.evvenex.asn;

public final class AsnACUGetFileOperation
        extends AbstractAsnOperation<AsnACUGetFileArgument, AsnACUGetFileResult, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnACUGetFileArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnACUGetFileResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
