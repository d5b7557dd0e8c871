package com.evvenex.asn;

/**
 * Links the configuration-manager settings request to its field-less argument class, its result
 * class and AsnRequestError; each override returns the Class matching one generic parameter.
 */
public final class AsnMgmtGetConfigurationManagerSettingsOperation extends AbstractAsnOperation<
	AsnMgmtGetConfigurationManagerSettingsArgument,
	AsnMgmtGetConfigurationManagerSettingsResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetConfigurationManagerSettingsArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetConfigurationManagerSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
