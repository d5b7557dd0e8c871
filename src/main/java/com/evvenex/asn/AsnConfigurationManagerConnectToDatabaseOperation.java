/*
 * Binds the connect-to-database operation to its argument, result and error classes. Each getter
 * returns the Class matching the generic parameter in the same position, so both must change
 * together.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerConnectToDatabaseOperation extends AbstractAsnOperation<AsnConfigurationManagerConnectToDatabaseArgument, AsnConfigurationManagerConnectToDatabaseResult, AsnConfigurationManagerConnectToDatabaseError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerConnectToDatabaseArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnConfigurationManagerConnectToDatabaseResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnConfigurationManagerConnectToDatabaseError.class;
	}
}
