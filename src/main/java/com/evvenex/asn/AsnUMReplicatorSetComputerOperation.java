/*
 * Binds the set-computer operation to its types: each override returns the Class object for one of
 * the three generic parameters given to AbstractAsnOperation, with AsnRequestError as the error
 * type.
 */
package com.evvenex.asn;

public final class AsnUMReplicatorSetComputerOperation extends AbstractAsnOperation<AsnUMReplicatorSetComputerArgument, AsnUMReplicatorSetComputerResult, AsnRequestError> {
    @Override
    public Class<?> getAsnArgumentType() {
        return AsnUMReplicatorSetComputerArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnUMReplicatorSetComputerResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
