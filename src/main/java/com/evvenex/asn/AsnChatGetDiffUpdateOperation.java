/*
 * Binds the diff-update argument, the diff-update result and AsnRequestError to one operation by
 * returning their Class objects, which mirror the three generic parameters, so both must change
 * together.
 */
package com.evvenex.asn;

public final class AsnChatGetDiffUpdateOperation
  extends AbstractAsnOperation<AsnChatGetDiffUpdateArgument, AsnChatGetDiffUpdateResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnChatGetDiffUpdateArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnChatGetDiffUpdateResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
