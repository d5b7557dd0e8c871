/*
 * Declares the license request, which takes AsnMgmtGetLicenseArgument, answers with
 * AsnMgmtGetLicenseResult or fails with AsnRequestError, and reports these classes from its three
 * getters.
 */
package com.evvenex.asn;

public final class AsnMgmtGetLicenseOperation extends AbstractAsnOperation<AsnMgmtGetLicenseArgument, AsnMgmtGetLicenseResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetLicenseArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetLicenseResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
