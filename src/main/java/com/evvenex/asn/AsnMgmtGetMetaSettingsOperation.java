/*
 * Operation taking AsnGetMetaSettingsArgument and declaring AsnGetMetaSettingsResult and
 * AsnRequestError, the same types as AsnMgmtGetMetaPhoneBooksSettingsOperation; only the class
 * differs.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetMetaSettingsOperation extends AbstractAsnOperation<AsnGetMetaSettingsArgument, AsnGetMetaSettingsResult, AsnRequestError>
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
