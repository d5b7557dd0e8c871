/*
 * Operation taking AsnGetMetaSettingsArgument and declaring AsnGetMetaSettingsResult and
 * AsnRequestError; it uses the same three types as AsnMgmtGetMetaSettingsOperation.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetMetaPhoneBooksSettingsOperation extends AbstractAsnOperation<AsnGetMetaSettingsArgument, AsnGetMetaSettingsResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnGetMetaSettingsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnGetMetaSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
