/*
 * Reports its argument class and Void for result and error, in step with the Void type parameters,
 * so the operation carries no reply payload.
 */
package com.evvenex.asn;

public final class AsnSettingsGlobalDynamicRightsChangedOperation
	extends AbstractAsnOperation<AsnSettingsGlobalDynamicRightsChangedArgument, Void, Void>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnSettingsGlobalDynamicRightsChangedArgument.class;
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
