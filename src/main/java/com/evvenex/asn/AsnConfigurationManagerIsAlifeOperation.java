/*
 * Binds the IsAlife operation to its argument and result classes and the request error, each Class
 * matching the generic parameter at that position.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerIsAlifeOperation extends AbstractAsnOperation<AsnConfigurationManagerIsAlifeArgument, AsnConfigurationManagerIsAlifeResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnConfigurationManagerIsAlifeArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnConfigurationManagerIsAlifeResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
