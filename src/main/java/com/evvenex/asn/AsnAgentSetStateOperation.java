/*
 * Binds the set-state operation's types: AsnAgentSetStateArgument in, AsnAgentSetStateResult out,
 * AsnRequestError on failure. Each is returned as the Class of the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnAgentSetStateOperation
        extends AbstractAsnOperation<AsnAgentSetStateArgument, AsnAgentSetStateResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentSetStateArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentSetStateResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
