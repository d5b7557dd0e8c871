/*
 * Ties AsnCtiNotifyLineForwardingChangedArgument to an AbstractAsnOperation with Void result and
 * error types, so the operation has only an argument payload.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyLineForwardingChangedOperation extends AbstractAsnOperation<AsnCtiNotifyLineForwardingChangedArgument, Void, Void>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCtiNotifyLineForwardingChangedArgument.class;	// ASN.1 transcoding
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
