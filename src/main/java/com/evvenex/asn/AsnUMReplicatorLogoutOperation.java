/*
 * Links the Logout operation to its argument, result and error classes.
 */
package com.evvenex.asn;

/** 
 * Describes the UM-Replicator's "Logout" operation.
 */
public final class AsnUMReplicatorLogoutOperation extends AbstractAsnOperation<AsnUMReplicatorLogoutArgument,
							AsnUMReplicatorLogoutResult, AsnRequestError>
{
	
    /**
     * Each override returns the class given at the same position in the generic parameters.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorLogoutArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorLogoutResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
