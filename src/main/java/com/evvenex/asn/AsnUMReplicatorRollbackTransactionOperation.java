/*
 * Ties the RollbackTransaction operation to its argument, result and error classes for
 * AbstractAsnOperation.
 */
package com.evvenex.asn;

/** 
 * Describes the UM-Replicator's "RollbackTransaction" operation.
 */
public final class AsnUMReplicatorRollbackTransactionOperation extends AbstractAsnOperation<AsnUMReplicatorRollbackTransactionArgument,
							AsnUMReplicatorRollbackTransactionResult, AsnRequestError>
{
	
    /**
     * The three returned classes match, in order, the generic parameters of the class declaration.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorRollbackTransactionArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorRollbackTransactionResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
