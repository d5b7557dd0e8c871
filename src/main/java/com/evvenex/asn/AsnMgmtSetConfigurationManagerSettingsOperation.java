/*
 * Links the configuration manager settings argument to its own field-less result class and
 * AsnRequestError; the Class each getter returns must match the corresponding generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSetConfigurationManagerSettingsOperation extends AbstractAsnOperation<AsnMgmtSetConfigurationManagerSettingsArgument, AsnMgmtSetConfigurationManagerSettingsResult, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetConfigurationManagerSettingsArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtSetConfigurationManagerSettingsResult.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
