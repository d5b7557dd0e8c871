/*
 * Names its argument class and reports Void for result and error, matching the Void type
 * parameters, so no reply payload exists.
 */
package com.evvenex.asn;

public final class AsnSettingsDynamicRightsChangedOperation
	extends AbstractAsnOperation<AsnSettingsDynamicRightsChangedArgument, Void, Void>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnSettingsDynamicRightsChangedArgument.class;
		}

	@Override
	public Class<?> getAsnResultType ()
		{
		return Void.class;
		}

	@Override
	public Class<?> getAsnErrorType ()
		{
		return Void.class;
		}
		
	}
