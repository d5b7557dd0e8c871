/*
 * Ties the available-certificates request, which takes the field-less AsnMgmtEmpty argument, to
 * its result and error classes through overrides mirroring the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtGetAvailableCertificatesOperation extends AbstractAsnOperation<
	AsnMgmtEmpty,
	AsnMgmtGetAvailableCertificatesResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetAvailableCertificatesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
