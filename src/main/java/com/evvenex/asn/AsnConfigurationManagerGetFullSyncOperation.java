/*
 * Binds the full-sync request to its argument, its own result class and the request error,
 * matching the generic parameters position by position.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerGetFullSyncOperation extends AbstractAsnOperation<AsnConfigurationManagerGetFullSyncArgument, AsnConfigurationManagerGetFullSyncResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerGetFullSyncArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnConfigurationManagerGetFullSyncResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
