/*
 * Binds the update-or-create setting call to its argument, CRUD result and request error types.
 * The Class values returned here must stay in step with the generic parameters.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerUpdateOrCreateConfigurationSettingOperation extends AbstractAsnOperation<AsnConfigurationManagerUpdateOrCreateConfigurationSettingArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	public Class<?> getAsnArgumentType() { return AsnConfigurationManagerUpdateOrCreateConfigurationSettingArgument.class; }
	public Class<?> getAsnResultType() { return AsnConfigurationManagerCRUDResult.class; }
	public Class<?> getAsnErrorType() { return AsnRequestError.class; }

}
