/*
 * Ties the database manager settings argument to AsnMgmtEmpty as result and AsnRequestError as
 * error; each Class getter mirrors one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSetDatabaseManagerSettingsOperation extends AbstractAsnOperation<AsnMgmtSetDatabaseManagerSettingsArgument, AsnMgmtEmpty, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetDatabaseManagerSettingsArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
