/*
 * Ties the admin user data query to its empty argument, its result and AsnRequestError, one class
 * per type parameter.
 */
package com.evvenex.asn;

public final class AsnCERGetUserData4AdminOperation extends AbstractAsnOperation<AsnCERGetUserData4AdminArgument, AsnCERGetUserData4AdminResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCERGetUserData4AdminArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnCERGetUserData4AdminResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
