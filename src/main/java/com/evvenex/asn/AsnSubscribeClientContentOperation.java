/*
 * Returns the subscribe-client-content argument, result and request-error class objects, in step
 * with the operation's three type parameters.
 */
package com.evvenex.asn;

public final class AsnSubscribeClientContentOperation
	extends AbstractAsnOperation<AsnSubscribeClientContentArgument, AsnSubscribeClientContentResult, AsnRequestError>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnSubscribeClientContentArgument.class;
		}
	
	@Override
	public Class<?> getAsnResultType ()
		{
		return AsnSubscribeClientContentResult.class;
		}
	
	@Override
	public Class<?> getAsnErrorType ()
		{
		return AsnRequestError.class;
		}		
	}
