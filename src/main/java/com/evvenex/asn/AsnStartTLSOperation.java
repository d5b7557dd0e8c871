/*
 * Returns the start-TLS argument, result and request-error class objects, matching the operation's
 * three type parameters.
 */
package com.evvenex.asn;

public final class AsnStartTLSOperation
	extends AbstractAsnOperation<AsnStartTLSArgument, AsnStartTLSResult, AsnRequestError>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnStartTLSArgument.class;
		}

	@Override
	public Class<?> getAsnResultType ()
		{
		return AsnStartTLSResult.class;
		}

	@Override
	public Class<?> getAsnErrorType ()
		{
		return AsnRequestError.class;
		}
	}
