/*
 * Ties the available-updates request, which needs no input beyond AsnMgmtEmpty, to its result and
 * AsnRequestError classes, matching the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtGetAvailableUpdatesOperation extends AbstractAsnOperation<
	AsnMgmtEmpty,
	AsnMgmtGetAvailableUpdatesResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetAvailableUpdatesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
