/*
 * Ties the logoff argument, result and request error types to AbstractAsnOperation. Each override
 * returns the Class matching its generic parameter, so the types are known at runtime despite
 * erasure.
 */
package com.evvenex.asn;

public final class AsnDatabaseConnectorLogoffOperation
	extends AbstractAsnOperation<AsnDatabaseConnectorLogoffArgument, AsnDatabaseConnectorLogoffResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnDatabaseConnectorLogoffArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnDatabaseConnectorLogoffResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}

}
