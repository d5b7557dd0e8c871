package com.evvenex.asn;

/**
 * The Asn um replicator block transfer groups operation.
 */
public final class    AsnUMReplicatorBlockTransferGroupsOperation
        extends
        AbstractAsnOperation<AsnUMReplicatorBlockTransferGroupsArgument, AsnUMReplicatorBlockTransferGroupsResult, AsnRequestError> {

    /**
     * Instantiates a new Asn um replicator block transfer groups operation.
     */
    public AsnUMReplicatorBlockTransferGroupsOperation() {
        super();
    }

    @Override
    public Class<?> getAsnArgumentType() {
        // The returned class literals must match the generic parameters. With Class<?> the
        // compiler accepts a wrong one without complaint.
        return AsnUMReplicatorBlockTransferGroupsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorBlockTransferGroupsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
