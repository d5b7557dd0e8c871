/*
 * Ties the computer-profile update to its argument, result and error classes, returning each as
 * the Class that matches its generic parameter.
 */
package com.evvenex.asn;

public final class AsnAdminSetComputerProfileOperation extends
		AbstractAsnOperation<AsnAdminSetComputerProfileArgument, AsnAdminSetComputerProfileResult, AsnRequestError> {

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
