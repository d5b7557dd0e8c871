/*
 * Ties the set-server-based-client-settings argument, result and request-error classes to the
 * generic operation base by returning their class objects, which must match the three type
 * parameters.
 */
package com.evvenex.asn;

public final class AsnSetServerBasedClientSettingsOperation
	extends AbstractAsnOperation<AsnSetServerBasedClientSettingsArgument, AsnSetServerBasedClientSettingsResult, AsnRequestError>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnSetServerBasedClientSettingsArgument.class;
		}

	@Override
	public Class<?> getAsnResultType ()
		{
		return AsnSetServerBasedClientSettingsResult.class;
		}

	@Override
	public Class<?> getAsnErrorType ()
		{
		return AsnRequestError.class;
		}
		
	}
