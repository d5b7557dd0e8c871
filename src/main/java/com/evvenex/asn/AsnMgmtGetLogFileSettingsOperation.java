/*
 * Operation with AsnMgmtEmpty argument that declares AsnMgmtGetLogFileSettingsResult as result and
 * AsnRequestError as error, returning each as a Class token.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetLogFileSettingsOperation extends
		AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetLogFileSettingsResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtGetLogFileSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
