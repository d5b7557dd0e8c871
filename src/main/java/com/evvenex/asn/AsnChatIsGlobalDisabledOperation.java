/*
 * Binds the global-disabled argument, its result and AsnRequestError to one operation. The
 * returned Class objects mirror the generic parameters, so both must change together.
 */
package com.evvenex.asn;

public final class AsnChatIsGlobalDisabledOperation
  extends AbstractAsnOperation<AsnChatIsGlobalDisabledArgument, AsnChatIsGlobalDisabledResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnChatIsGlobalDisabledArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnChatIsGlobalDisabledResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
