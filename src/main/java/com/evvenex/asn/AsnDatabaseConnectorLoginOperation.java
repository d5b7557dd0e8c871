/*
 * Ties the login argument, result and request error types to AbstractAsnOperation. Each override
 * returns the Class matching its generic parameter, so the types are known at runtime despite
 * erasure.
 */
package com.evvenex.asn;

public final class AsnDatabaseConnectorLoginOperation
	extends AbstractAsnOperation<AsnDatabaseConnectorLoginArgument, AsnDatabaseConnectorLoginResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnDatabaseConnectorLoginArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnDatabaseConnectorLoginResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}

}
