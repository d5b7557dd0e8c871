/*
 * Binds create-configuration-setting to its argument, the CRUD result shared with the other
 * configuration edits, and the request error. The returned Class objects mirror the generic
 * parameters in order.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerCreateConfigurationSettingOperation extends AbstractAsnOperation<AsnConfigurationManagerCreateConfigurationSettingArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerCreateConfigurationSettingArgument.class;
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
