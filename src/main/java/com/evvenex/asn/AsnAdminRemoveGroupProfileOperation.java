/*
 * Binds group-profile removal to its argument, result and error classes; each getter returns the
 * Class of the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnAdminRemoveGroupProfileOperation extends AbstractAsnOperation<AsnAdminRemoveGroupProfileArgument, AsnAdminRemoveGroupProfileResult, AsnRequestError>
{

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAdminRemoveGroupProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAdminRemoveGroupProfileResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
