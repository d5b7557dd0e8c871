/*
 * Binds AsnMgmtChangeLoginArgument as argument, AsnMgmtEmpty as result and AsnRequestError as
 * error, matching the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtChangeLoginOperation extends AbstractAsnOperation<AsnMgmtChangeLoginArgument, AsnMgmtEmpty, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtChangeLoginArgument.class;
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
