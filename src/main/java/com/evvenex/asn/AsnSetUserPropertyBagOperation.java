/*
 * Returns the class objects for the set-user-property-bag argument, result and request error,
 * matching the operation's three type parameters.
 */
package com.evvenex.asn;

public final class AsnSetUserPropertyBagOperation
	extends AbstractAsnOperation<AsnSetUserPropertyBagArgument, AsnSetUserPropertyBagResult, AsnRequestError>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnSetUserPropertyBagArgument.class;
		}

	@Override
	public Class<?> getAsnResultType ()
		{
		return AsnSetUserPropertyBagResult.class;
		}

	@Override
	public Class<?> getAsnErrorType ()
		{
		return AsnRequestError.class;
		}
	}
