/*
 * Ties AsnCtiNotifyLineCallFeaturesChangedArgument to an AbstractAsnOperation whose result and
 * error types are Void, so the operation has an argument only.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyLineCallFeaturesChangedOperation extends AbstractAsnOperation<AsnCtiNotifyLineCallFeaturesChangedArgument, Void, Void>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCtiNotifyLineCallFeaturesChangedArgument.class;	// ASN.1 transcoding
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
