/*
 * Ties the admin settings query to its empty argument, its result and AsnRequestError, one class
 * per type parameter.
 */
package com.evvenex.asn;

public final class AsnCERGetSettings4AdminOperation extends AbstractAsnOperation<AsnCERGetSettings4AdminArgument, AsnCERGetSettings4AdminResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCERGetSettings4AdminArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnCERGetSettings4AdminResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
