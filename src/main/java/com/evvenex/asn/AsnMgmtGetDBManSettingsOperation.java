/*
 * Declares an operation that takes an empty argument and answers with
 * AsnMgmtGetDBManSettingsResult or fails with AsnRequestError, and reports each of these as a
 * Class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetDBManSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetDBManSettingsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetDBManSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
