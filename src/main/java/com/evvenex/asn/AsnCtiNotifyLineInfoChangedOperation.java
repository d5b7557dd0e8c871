/*
 * Ties AsnCtiNotifyLineInfoChangedArgument to an AbstractAsnOperation whose result and error types
 * are Void, so only the argument carries data.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyLineInfoChangedOperation extends AbstractAsnOperation<AsnCtiNotifyLineInfoChangedArgument, Void, Void>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCtiNotifyLineInfoChangedArgument.class;	// ASN.1 transcoding
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return Void.class;	// no ASN.1 transcoding
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return Void.class;	// no ASN.1 transcoding
	}
}
