/*
 * Operation with AsnMgmtEmpty argument, declaring AsnMgmtGetNotificationSettingsResult as result
 * and AsnRequestError as error, each returned as a Class token by its getter.
 */
package com.evvenex.asn;

@SuppressWarnings("all")
public final class AsnMgmtGetNotificationSettingsOperation
		extends
		AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetNotificationSettingsResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnMgmtGetNotificationSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
