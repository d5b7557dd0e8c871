/*
 * Fixes the argument, result and error types of one operation, returning a Class object for each
 * that matches the generic parameters passed to AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnNegotiateServerConnectionOperation extends AbstractAsnOperation<AsnNegotiateServerConnectionArgument, AsnNegotiateServerConnectionResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType() { return AsnNegotiateServerConnectionArgument.class; }

	@Override
	public Class<?> getAsnResultType() { return AsnNegotiateServerConnectionResult.class; }

	@Override
	public Class<?> getAsnErrorType() { return AsnRequestError.class; }

};
