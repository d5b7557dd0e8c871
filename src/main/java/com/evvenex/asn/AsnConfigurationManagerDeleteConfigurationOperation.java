/*
 * Binds delete-configuration to its argument class, the CRUD result and the request error, in the
 * same order as the generic parameters.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerDeleteConfigurationOperation extends AbstractAsnOperation<AsnConfigurationManagerDeleteConfigurationArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerDeleteConfigurationArgument.class;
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
