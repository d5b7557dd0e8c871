/*
 * Binds the GetCurrentGUIDs operation to its argument, result and error classes by overriding the
 * three type accessors of AbstractAsnOperation.
 */
package com.evvenex.asn;

/** 
 * Describes the UM-Replicator's "GetCurrentGUIDs" operation.
 */
public final class AsnUMReplicatorGetCurrentGUIDsOperation extends AbstractAsnOperation<AsnUMReplicatorGetCurrentGUIDsArgument,
							AsnUMReplicatorGetCurrentGUIDsResult, AsnRequestError>
{
	
    /**
     * Each accessor returns the class named at the same position in the generic parameters above.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorGetCurrentGUIDsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorGetCurrentGUIDsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
