/*
 * Returns the class objects for the start-multi-user-mode argument, result and request error,
 * matching the operation's three type parameters.
 */
package com.evvenex.asn;

public final class AsnStartMultiUserModeOperation
	extends AbstractAsnOperation<AsnStartMultiUserModeArgument, AsnStartMultiUserModeResult, AsnRequestError>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnStartMultiUserModeArgument.class;
		}

	@Override
	public Class<?> getAsnResultType ()
		{
		return AsnStartMultiUserModeResult.class;
		}

	@Override
	public Class<?> getAsnErrorType ()
		{
		return AsnRequestError.class;
		}
	}
