/*
 * Maps this management request onto the admin computer-profile argument and result classes, plus
 * AsnRequestError, so both share one pair of data types.
 */
package com.evvenex.asn;

public final class AsnMgmtGetComputerProfileOperation extends AbstractAsnOperation<
	AsnAdminGetComputerProfileArgument,
	AsnAdminGetComputerProfileResult,
	AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdminGetComputerProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminGetComputerProfileResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
