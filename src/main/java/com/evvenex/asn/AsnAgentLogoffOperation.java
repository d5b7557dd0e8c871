/*
 * Binds the logoff operation's types. The three overrides return the Class for each generic
 * parameter: AsnAgentLogoffArgument as the argument, AsnAgentLogoffResult as the result and
 * AsnRequestError as the error.
 */
package com.evvenex.asn;

public final class AsnAgentLogoffOperation
        extends AbstractAsnOperation<AsnAgentLogoffArgument, AsnAgentLogoffResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentLogoffArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentLogoffResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
