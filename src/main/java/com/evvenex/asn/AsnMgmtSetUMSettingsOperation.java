/*
 * Pairs the settings-wrapper argument with the empty result and the request-error type, and
 * returns each as a class literal.
 */
package com.evvenex.asn;

public final class AsnMgmtSetUMSettingsOperation extends AbstractAsnOperation<AsnMgmtSetUMSettingsArgument, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetUMSettingsArgument.class;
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
