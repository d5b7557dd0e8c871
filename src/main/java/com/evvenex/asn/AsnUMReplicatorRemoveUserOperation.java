/*
 * Binds the RemoveUser operation to its argument, result and error classes.
 */
package com.evvenex.asn;

/** 
 * Describes the UM-Replicator's "RemoveUser" operation.
 */
public final class AsnUMReplicatorRemoveUserOperation extends AbstractAsnOperation<AsnUMReplicatorRemoveUserArgument,
							AsnUMReplicatorRemoveUserResult, AsnRequestError>
{
	
    /**
     * Each accessor returns the class named at the same place in the generic parameters.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorRemoveUserArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorRemoveUserResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
