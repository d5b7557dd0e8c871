/*
 * Ties the push-registration operation to its types: the three AbstractAsnOperation overrides
 * return its argument, result and AsnRequestError error classes.
 */
package com.evvenex.asn;

@SuppressWarnings("unused")
public final class AsnAppsRegisterPushOperation extends AbstractAsnOperation<AsnAppsRegisterPushArgument, AsnAppsRegisterPushResult, AsnRequestError>
{
	@Override
	public Class<?> getAsnArgumentType()
	{
		return AsnAppsRegisterPushArgument.class;
	}

	@Override
	public Class<?> getAsnResultType()
	{
		return AsnAppsRegisterPushResult.class;
	}

	@Override
	public Class<?> getAsnErrorType()
	{
		return AsnRequestError.class;
	}
}
