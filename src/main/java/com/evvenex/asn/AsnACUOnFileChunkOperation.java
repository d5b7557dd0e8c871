/*
 * Maps the file-chunk operation to AsnACUOnFileChunkArgument and declares Void for both result and
 * error, so neither has a typed payload.
 */
package com.evvenex.asn;

public final class AsnACUOnFileChunkOperation extends AbstractAsnOperation<AsnACUOnFileChunkArgument, Void, Void> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnACUOnFileChunkArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return Void.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return Void.class;
    }
}
