package com.evvenex.asn;

/**
 * The Asn um replicator commit transaction operation.
 */
public final class AsnUMReplicatorCommitTransactionOperation
        extends
        AbstractAsnOperation<AsnUMReplicatorCommitTransactionArgument, AsnUMReplicatorCommitTransactionResult, AsnRequestError> {

    /**
     * Instantiates a new Asn um replicator commit transaction operation.
     */
    public AsnUMReplicatorCommitTransactionOperation() {
        super();
    }

    @Override
    public Class<?> getAsnArgumentType() {
        // Each literal must match its generic parameter. Class<?> keeps the compiler from catching
        // a mismatch.
        return AsnUMReplicatorCommitTransactionArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorCommitTransactionResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
