/*
 * Operation taking AsnMgmtGetLinesForSourceArgument; the declared result type is AsnMgmtEmpty
 * rather than a list type, and errors use AsnRequestError.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetLinesForSourceOperation extends AbstractAsnOperation<AsnMgmtGetLinesForSourceArgument, AsnMgmtEmpty, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtGetLinesForSourceArgument.class;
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
