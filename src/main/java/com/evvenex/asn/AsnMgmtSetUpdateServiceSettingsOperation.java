/*
 * The argument type here is the settings type itself rather than a wrapper, paired with the empty
 * result and the request-error failure.
 */
package com.evvenex.asn;

public final class AsnMgmtSetUpdateServiceSettingsOperation extends AbstractAsnOperation<AsnMgmtUpdateServiceSettings, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtUpdateServiceSettings.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}


}
