package com.evvenex.asn;

/**
 * The Asn um replicator block transfer computer operation.
 */
public final class AsnUMReplicatorBlockTransferComputerOperation
        extends
        AbstractAsnOperation<AsnUMReplicatorBlockTransferComputerArgument, AsnUMReplicatorBlockTransferComputerResult, AsnRequestError> {

    /**
     * Instantiates a new Asn um replicator block transfer computer operation.
     */
    public AsnUMReplicatorBlockTransferComputerOperation() {
        super();
    }

    @Override
    public Class<?> getAsnArgumentType() {
        // Each literal must match the matching generic parameter. Because the return type is
        // Class<?>, the compiler does not catch a mismatch.
        return AsnUMReplicatorBlockTransferComputerArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorBlockTransferComputerResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
