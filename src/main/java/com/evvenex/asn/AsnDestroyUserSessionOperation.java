/*
 * Ties the destroy-session argument, result and request error types to AbstractAsnOperation. Each
 * override returns the Class matching its generic parameter, so the types are known at runtime.
 */
package com.evvenex.asn;

public final class AsnDestroyUserSessionOperation
	extends AbstractAsnOperation<AsnDestroyUserSessionArgument, AsnDestroyUserSessionResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnDestroyUserSessionArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnDestroyUserSessionResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}

}
