/*
 * Returns the class objects for the set-settings-dynamic-rights argument, result and request
 * error, kept in step with the operation's three type parameters.
 */
package com.evvenex.asn;

public final class AsnSetSettingsDynamicRightsOperation
	extends AbstractAsnOperation<AsnSetSettingsDynamicRightsArgument, AsnSetSettingsDynamicRightsResult, AsnRequestError>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnSetSettingsDynamicRightsArgument.class;
		}

	@Override
	public Class<?> getAsnResultType ()
		{
		return AsnSetSettingsDynamicRightsResult.class;
		}

	@Override
	public Class<?> getAsnErrorType ()
		{
		return AsnRequestError.class;
		}	
	}
