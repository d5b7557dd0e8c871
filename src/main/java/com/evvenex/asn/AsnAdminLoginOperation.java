/*
 * Ties admin login to AsnAdminLoginArgument, AsnAdminLoginResult and AsnRequestError, and returns
 * each as the Class of its matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnAdminLoginOperation extends AbstractAsnOperation<AsnAdminLoginArgument, AsnAdminLoginResult, AsnRequestError>
{

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAdminLoginArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAdminLoginResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
