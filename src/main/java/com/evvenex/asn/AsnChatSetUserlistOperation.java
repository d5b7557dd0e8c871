/*
 * Binds the set-userlist argument, its result and AsnRequestError to one operation. The returned
 * Class objects mirror the generic parameters, so both must change together.
 */
package com.evvenex.asn;

public final class AsnChatSetUserlistOperation
  extends AbstractAsnOperation<AsnChatSetUserlistArgument, AsnChatSetUserlistResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnChatSetUserlistArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnChatSetUserlistResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
