/*
 * Binds update-configuration-setting to its argument, the CRUD result and the request error;
 * changing a generic parameter means changing the matching Class returned here too.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerUpdateConfigurationSettingOperation extends AbstractAsnOperation<AsnConfigurationManagerUpdateConfigurationSettingArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerUpdateConfigurationSettingArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnConfigurationManagerCRUDResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
