/*
 * Names its own argument class and reports Void for both result and error, so this operation
 * defines no reply or error payload.
 */
package com.evvenex.asn;

public final class AsnSettingsDynamicGroupRightsChangedOperation
	extends AbstractAsnOperation<AsnSettingsDynamicGroupRightsChangedArgument, Void, Void>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnSettingsDynamicGroupRightsChangedArgument.class;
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
