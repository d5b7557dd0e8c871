/*
 * Ties AsnCtiNotifyConferencePartyRemovedArgument to an AbstractAsnOperation whose result and
 * error types are Void, so only the argument side carries data for this operation.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyConferencePartyRemovedOperation extends AbstractAsnOperation<AsnCtiNotifyConferencePartyRemovedArgument, Void, Void>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCtiNotifyConferencePartyRemovedArgument.class;	// ASN.1 transcoding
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
