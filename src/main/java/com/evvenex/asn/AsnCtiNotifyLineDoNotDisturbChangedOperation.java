/*
 * Ties AsnCtiNotifyLineDoNotDisturbChangedArgument to an AbstractAsnOperation whose result and
 * error types are Void, so this operation carries only an argument.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyLineDoNotDisturbChangedOperation extends AbstractAsnOperation<AsnCtiNotifyLineDoNotDisturbChangedArgument, Void, Void>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCtiNotifyLineDoNotDisturbChangedArgument.class;	// ASN.1 transcoding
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
