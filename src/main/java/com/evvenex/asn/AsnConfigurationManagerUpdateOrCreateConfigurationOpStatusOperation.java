/*
 * Binds the update-or-create op status call to its argument, CRUD result and request error types.
 * Each getter returns the Class that matches the generic parameter in the same position, so the
 * two must be changed together.
 */
package com.evvenex.asn;

public final class AsnConfigurationManagerUpdateOrCreateConfigurationOpStatusOperation extends AbstractAsnOperation<AsnConfigurationManagerUpdateOrCreateConfigurationOpStatusArgument, AsnConfigurationManagerCRUDResult, AsnRequestError>
{
	public Class<?> getAsnArgumentType() { return AsnConfigurationManagerUpdateOrCreateConfigurationOpStatusArgument.class; }
	public Class<?> getAsnResultType() { return AsnConfigurationManagerCRUDResult.class; }
	public Class<?> getAsnErrorType() { return AsnRequestError.class; }

}
