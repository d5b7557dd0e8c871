/*
 * Binds the start-transaction operation to its types: each override returns the Class object for
 * one of the three generic parameters given to AbstractAsnOperation, with AsnRequestError as the
 * error type.
 */
package com.evvenex.asn;

public final class AsnUMReplicatorStartTransactionOperation extends AbstractAsnOperation<AsnUMReplicatorStartTransactionArgument, AsnUMReplicatorStartTransactionResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorStartTransactionArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorStartTransactionResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
