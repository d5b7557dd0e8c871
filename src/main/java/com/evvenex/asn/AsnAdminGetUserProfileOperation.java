/*
 * Binds the single-profile lookup to its argument, result and error classes, and each getter
 * returns the Class of the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnAdminGetUserProfileOperation extends AbstractAsnOperation<AsnAdminGetUserProfileArgument, AsnAdminGetUserProfileResult, AsnRequestError>
{

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAdminGetUserProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAdminGetUserProfileResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
