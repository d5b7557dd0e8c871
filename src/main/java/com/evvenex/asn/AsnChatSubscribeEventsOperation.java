/*
 * Binds the subscribe-events argument, its result and AsnRequestError to one operation. The
 * returned Class objects mirror the generic parameters, so both must change together.
 */
package com.evvenex.asn;

public final class AsnChatSubscribeEventsOperation
  extends AbstractAsnOperation<AsnChatSubscribeEventsArgument, AsnChatSubscribeEventsResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnChatSubscribeEventsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnChatSubscribeEventsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
