/*
 * Links the configuration-manager status request to its field-less argument class, its result
 * class and AsnRequestError; each override returns the Class matching one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtGetConfigurationManagerStatusOperation extends AbstractAsnOperation<
	AsnMgmtGetConfigurationManagerStatusArgument,
	AsnMgmtGetConfigurationManagerStatusResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetConfigurationManagerStatusArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetConfigurationManagerStatusResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
