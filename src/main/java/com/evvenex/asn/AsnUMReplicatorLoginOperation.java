/*
 * Ties the Login operation to its argument, result and error classes for AbstractAsnOperation.
 */
package com.evvenex.asn;

/** 
 * Describes the UM-Replicator's "Login" operation.
 */
public final class AsnUMReplicatorLoginOperation extends AbstractAsnOperation<AsnUMReplicatorLoginArgument,
							AsnUMReplicatorLoginResult, AsnRequestError>
{
	
    /**
     * The three returned class objects match the generic parameters in the class declaration.
     */
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorLoginArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorLoginResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
