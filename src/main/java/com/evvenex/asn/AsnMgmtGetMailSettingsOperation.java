/*
 * Operation with AsnMgmtEmpty argument whose result type is AsnMgmtEMailConnectorSettings itself,
 * with no wrapping result class; errors use AsnRequestError.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetMailSettingsOperation
		extends
		AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtEMailConnectorSettings, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtEMailConnectorSettings.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
