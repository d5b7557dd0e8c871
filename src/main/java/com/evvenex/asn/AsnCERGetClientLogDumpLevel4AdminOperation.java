/*
 * Ties the admin log and dump level query to its argument, its result and AsnRequestError, with
 * each getter returning one type parameter's class.
 */
package com.evvenex.asn;

public final class AsnCERGetClientLogDumpLevel4AdminOperation extends AbstractAsnOperation<AsnCERGetClientLogDumpLevel4AdminArgument, AsnCERGetClientLogDumpLevel4AdminResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCERGetClientLogDumpLevel4AdminArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnCERGetClientLogDumpLevel4AdminResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
