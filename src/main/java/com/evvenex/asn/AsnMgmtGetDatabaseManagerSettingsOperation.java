/*
 * Declares the database manager settings request. It takes AsnMgmtEmpty, answers with
 * AsnMgmtGetDatabaseManagerSettingsResult or fails with AsnRequestError, and each getter returns
 * the Class that matches its generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtGetDatabaseManagerSettingsOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtGetDatabaseManagerSettingsResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetDatabaseManagerSettingsResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
