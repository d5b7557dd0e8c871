/*
 * Binds AsnMgmtClearComputerStatusArgument as argument, AsnMgmtEmpty as result and AsnRequestError
 * as error, matching the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtClearComputerStatusOperation extends AbstractAsnOperation<AsnMgmtClearComputerStatusArgument, AsnMgmtEmpty, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtClearComputerStatusArgument.class;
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
