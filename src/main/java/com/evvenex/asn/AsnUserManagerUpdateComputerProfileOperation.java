/*
 * Binds the computer-profile update to its types: each override returns the class of the argument,
 * result or error, matching the three generic parameters passed to AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnUserManagerUpdateComputerProfileOperation
	extends AbstractAsnOperation<AsnUserManagerUpdateComputerProfileArgument, AsnUserManagerCRUDResult, AsnRequestError>
{

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnUserManagerUpdateComputerProfileArgument.class;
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
