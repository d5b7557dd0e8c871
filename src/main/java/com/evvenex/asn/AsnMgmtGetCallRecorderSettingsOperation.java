/*
 * Ties the call-recorder settings request, which takes AsnMgmtEmpty as input, to its result and
 * error classes, mirroring the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtGetCallRecorderSettingsOperation extends AbstractAsnOperation<
	AsnMgmtEmpty,
	AsnMgmtGetCallRecorderSettingsResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetCallRecorderSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
