/*
 * Reuses the AsnAdminSetComputerProfile argument and result classes for this operation. Its
 * getters carry @Override, so the compiler confirms that each one overrides a supertype method.
 */
package com.evvenex.asn;

public final class AsnMgmtSetComputerProfileOperation extends AbstractAsnOperation<AsnAdminSetComputerProfileArgument, AsnAdminSetComputerProfileResult, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAdminSetComputerProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAdminSetComputerProfileResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
