/*
 * Binds the update operation to AsnConfigurationManagerUpdateArgument, the CRUD result and the
 * request error, in generic-parameter order.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerUpdateOperation extends AbstractAsnOperation<AsnConfigurationManagerUpdateArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerUpdateArgument.class;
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
