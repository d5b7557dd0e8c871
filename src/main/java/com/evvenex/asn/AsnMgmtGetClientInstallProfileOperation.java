/*
 * Links the client-install-profile request, whose argument names one computer, to its result and
 * error classes; each override returns the Class for one generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtGetClientInstallProfileOperation extends AbstractAsnOperation<
	AsnMgmtGetClientInstallProfileArgument,
	AsnMgmtGetClientInstallProfileResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetClientInstallProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetClientInstallProfileResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
