/*
 * Ties the crash-logging operation to AsnCERLogClientCrashesArgument, with Void result and error
 * classes.
 */
package com.evvenex.asn;

public final class AsnCERLogClientCrashesOperation extends AbstractAsnOperation<AsnCERLogClientCrashesArgument, Void, Void>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCERLogClientCrashesArgument.class;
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
