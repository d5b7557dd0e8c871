/*
 * Ties the client install profile argument to AsnMgmtEmpty as result and AsnRequestError as error;
 * each Class getter mirrors one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSetClientInstallProfileOperation extends AbstractAsnOperation<AsnMgmtSetClientInstallProfileArgument, AsnMgmtEmpty, AsnRequestError> {

	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetClientInstallProfileArgument.class;
	}

	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
