/*
 * Ties the request for client-install-profile computer names, which takes AsnMgmtEmpty, to its
 * result and error classes, one override per generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtGetClientInstallProfileComputerNamesOperation extends AbstractAsnOperation<
	AsnMgmtEmpty,
	AsnMgmtGetClientInstallProfileComputerNamesResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtGetClientInstallProfileComputerNamesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
