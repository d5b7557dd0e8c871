/*
 * Binds manipulate-configuration to its two-configuration argument, the CRUD result and the
 * request error, matching the generic parameters in order.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerManipulateConfigurationOperation extends AbstractAsnOperation<AsnConfigurationManagerManipulateConfigurationArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerManipulateConfigurationArgument.class;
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
