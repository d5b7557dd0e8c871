/*
 * Maps the file-list operation to AsnACUGetFileListArgument and AsnACUGetFileListResult, with Void
 * as its error type.
 */
package com.evvenex.asn;

public final class AsnACUGetfilelistOperation extends AbstractAsnOperation<AsnACUGetFileListArgument, AsnACUGetFileListResult, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnACUGetFileListArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnACUGetFileListResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
