/*
 * Ties AsnCtiNotifyLineCallInformationChangedArgument to an AbstractAsnOperation with Void result
 * and error types, so the operation has an argument but no result or error payload.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyLineCallInformationChangedOperation extends AbstractAsnOperation<AsnCtiNotifyLineCallInformationChangedArgument, Void, Void>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCtiNotifyLineCallInformationChangedArgument.class;	// ASN.1 transcoding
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
