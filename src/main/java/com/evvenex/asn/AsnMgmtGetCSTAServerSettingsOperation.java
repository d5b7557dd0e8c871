/*
 * Ties the CSTA server settings request, which takes AsnMgmtEmpty as input, to its result and
 * error classes, mirroring the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtGetCSTAServerSettingsOperation extends AbstractAsnOperation<
	AsnMgmtEmpty,
	AsnMgmtGetCSTAServerSettingsResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetCSTAServerSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
