/*
 * Binds the set-group operation to its types: each override returns the Class object for one of
 * the three generic parameters given to AbstractAsnOperation, with AsnRequestError as the error
 * type.
 */
package com.evvenex.asn;

public final class AsnUMReplicatorSetGroupOperation extends AbstractAsnOperation<AsnUMReplicatorSetGroupArgument, AsnUMReplicatorSetGroupResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorSetGroupArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorSetGroupResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
