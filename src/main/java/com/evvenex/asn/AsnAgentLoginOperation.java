/*
 * Binds the login operation's types for AbstractAsnOperation. Each override returns the Class for
 * one generic parameter: AsnAgentLoginArgument as the argument, AsnAgentLoginResult as the result
 * and AsnRequestError as the error.
 */
package com.evvenex.asn;

public final class AsnAgentLoginOperation
        extends AbstractAsnOperation<AsnAgentLoginArgument, AsnAgentLoginResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnAgentLoginArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnAgentLoginResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
