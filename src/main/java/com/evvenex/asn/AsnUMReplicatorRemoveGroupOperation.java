/*
 * Ties the RemoveGroup operation to its argument, result and error classes for
 * AbstractAsnOperation.
 */
package com.evvenex.asn;

/** 
 * Describes the UM-Replicator's "RemoveGroup" operation.
 */
public final class AsnUMReplicatorRemoveGroupOperation extends AbstractAsnOperation<AsnUMReplicatorRemoveGroupArgument,
							AsnUMReplicatorRemoveGroupResult, AsnRequestError>
{
	
    /**
     * Each override returns the class at the matching position of the generic parameters.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorRemoveGroupArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorRemoveGroupResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
