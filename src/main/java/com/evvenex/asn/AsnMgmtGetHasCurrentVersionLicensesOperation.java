/*
 * Declares the request asking whether current version licenses exist. It takes AsnMgmtEmpty,
 * answers with AsnMgmtGetHasCurrentVersionLicensesResult or fails with AsnRequestError, and
 * returns each type as a Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetHasCurrentVersionLicensesOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetHasCurrentVersionLicensesResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetHasCurrentVersionLicensesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
