/*
 * Binds the set-messages-status argument, its result and AsnRequestError to one operation. The
 * returned Class objects mirror the generic parameters, so both must change together.
 */
package com.evvenex.asn;

public final class AsnChatSetMessagesStatusOperation
  extends AbstractAsnOperation<AsnChatSetMessagesStatusArgument, AsnChatSetMessagesStatusResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnChatSetMessagesStatusArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnChatSetMessagesStatusResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
