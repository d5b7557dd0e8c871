package com.evvenex.asn;

/**
 * The Asn um replicator block transfer users operation.
 */
public final class AsnUMReplicatorBlockTransferUsersOperation
        extends
        AbstractAsnOperation<AsnUMReplicatorBlockTransferUsersArgument, AsnUMReplicatorBlockTransferUsersResult, AsnRequestError> {

    /**
     * Instantiates a new Asn um replicator block transfer users operation.
     */
    public AsnUMReplicatorBlockTransferUsersOperation() {
        super();
    }

    @Override
    public Class<?> getAsnArgumentType() {
        // These literals must match the generic parameters. The Class<?> return type leaves a
        // mismatch unchecked by the compiler.
        return AsnUMReplicatorBlockTransferUsersArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorBlockTransferUsersResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
