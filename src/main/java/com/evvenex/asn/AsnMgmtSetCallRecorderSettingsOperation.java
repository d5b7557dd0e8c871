/*
 * Ties the call recorder settings argument to AsnMgmtEmpty as result and AsnRequestError as error;
 * each Class getter mirrors one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSetCallRecorderSettingsOperation extends AbstractAsnOperation<AsnMgmtSetCallRecorderSettingsArgument, AsnMgmtEmpty, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetCallRecorderSettingsArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
