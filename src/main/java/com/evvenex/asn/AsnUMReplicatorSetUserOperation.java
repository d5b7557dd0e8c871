/*
 * Binds the set-user operation to its types: each override returns the Class object for one of the
 * three generic parameters given to AbstractAsnOperation, with AsnRequestError as error type.
 */
package com.evvenex.asn;

public final class AsnUMReplicatorSetUserOperation extends AbstractAsnOperation<AsnUMReplicatorSetUserArgument, AsnUMReplicatorSetUserResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorSetUserArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorSetUserResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
