/*
 * Binds the RemoveComputer operation to its argument, result and error classes for
 * AbstractAsnOperation.
 */
package com.evvenex.asn;

/** 
 * Describes the UM-Replicator's "RemoveComputer" operation.
 */
public final class AsnUMReplicatorRemoveComputerOperation extends AbstractAsnOperation<AsnUMReplicatorRemoveComputerArgument,
							AsnUMReplicatorRemoveComputerResult, AsnRequestError>
{
	
    /**
     * The three returned classes match the generic parameters in the class declaration.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorRemoveComputerArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorRemoveComputerResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
