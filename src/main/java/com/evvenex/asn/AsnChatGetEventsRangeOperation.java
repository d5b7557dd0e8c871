/*
 * Binds the events-range argument, the events-range result and AsnRequestError to one operation.
 * The returned Class objects mirror the generic parameters, so both must change together.
 */
package com.evvenex.asn;

public final class AsnChatGetEventsRangeOperation
  extends AbstractAsnOperation<AsnChatGetEventsRangeArgument, AsnChatGetEventsRangeResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnChatGetEventsRangeArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnChatGetEventsRangeResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
