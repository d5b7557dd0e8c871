/*
 * Binds the user-profile update to its types: each override returns the class of the argument,
 * result or error, matching the generic parameters passed to AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnUserManagerUpdateUserProfileOperation
	extends AbstractAsnOperation<AsnUserManagerUpdateUserProfileArgument, AsnUserManagerCRUDResult, AsnRequestError>
{

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnUserManagerUpdateUserProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnUserManagerCRUDResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}

}
