/*
 * Operation whose only payload is AsnMgmtGetLineStatesEventArgument; result and error types are
 * both Void, so no reply or error object is declared.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetLineStatesEventOperation extends AbstractAsnOperation<AsnMgmtGetLineStatesEventArgument, Void, Void>
{

	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtGetLineStatesEventArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return Void.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return Void.class;
	}
	
	
}
