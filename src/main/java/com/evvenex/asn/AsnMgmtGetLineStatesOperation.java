/*
 * Operation taking AsnMgmtGetLineStatesArgument and declaring AsnMgmtEmpty as result and
 * AsnRequestError as error, with getters returning the matching Class tokens.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetLineStatesOperation extends AbstractAsnOperation<AsnMgmtGetLineStatesArgument, AsnMgmtEmpty, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtGetLineStatesArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
