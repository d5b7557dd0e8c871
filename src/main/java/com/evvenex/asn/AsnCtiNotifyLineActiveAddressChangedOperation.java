/*
 * Ties AsnCtiNotifyLineActiveAddressChangedArgument to an AbstractAsnOperation with Void result
 * and error types, so the operation has only an argument payload.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyLineActiveAddressChangedOperation extends AbstractAsnOperation<AsnCtiNotifyLineActiveAddressChangedArgument, Void, Void>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCtiNotifyLineActiveAddressChangedArgument.class;	// ASN.1 transcoding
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
