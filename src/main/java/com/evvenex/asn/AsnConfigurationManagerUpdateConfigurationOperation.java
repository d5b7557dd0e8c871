/*
 * Binds update-configuration to its argument class, the CRUD result and the request error; each
 * getter returns the Class at the same generic position.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerUpdateConfigurationOperation extends AbstractAsnOperation<AsnConfigurationManagerUpdateConfigurationArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerUpdateConfigurationArgument.class;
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
