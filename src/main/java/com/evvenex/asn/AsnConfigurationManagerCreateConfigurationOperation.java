/*
 * Binds create-configuration to its argument class, AsnConfigurationManagerCRUDResult and
 * AsnRequestError. Each getter's Class must match the generic parameter in the same position.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerCreateConfigurationOperation extends AbstractAsnOperation<AsnConfigurationManagerCreateConfigurationArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerCreateConfigurationArgument.class;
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
