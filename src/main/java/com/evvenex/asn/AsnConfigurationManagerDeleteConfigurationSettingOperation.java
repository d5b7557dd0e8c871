/*
 * Binds delete-configuration-setting to its argument, the CRUD result and the request error.
 * getAsnArgumentType, getAsnResultType and getAsnErrorType must stay in step with the generic
 * parameters.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerDeleteConfigurationSettingOperation extends AbstractAsnOperation<AsnConfigurationManagerDeleteConfigurationSettingArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerDeleteConfigurationSettingArgument.class;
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
