/*
 * Ties the client stats query to its empty argument, its result and AsnRequestError, with each
 * getter returning one type parameter's class.
 */
package com.evvenex.asn;

public final class AsnCERGetClientStatsOperation extends AbstractAsnOperation<AsnCERGetClientStatsArgument, AsnCERGetClientStatsResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCERGetClientStatsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnCERGetClientStatsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
