/*
 * Ties AsnCtiNotifyConferencePartyAddedArgument to an AbstractAsnOperation whose result and error
 * types are Void, so this operation has an argument but no result or error payload.
 */
package com.evvenex.asn;

public final class AsnCtiNotifyConferencePartyAddedOperation extends AbstractAsnOperation<AsnCtiNotifyConferencePartyAddedArgument, Void, Void>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnCtiNotifyConferencePartyAddedArgument.class;	// ASN.1 transcoding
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
