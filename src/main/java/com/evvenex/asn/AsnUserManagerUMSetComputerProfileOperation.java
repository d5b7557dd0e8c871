/*
 * Binds the set-computer-profile request to its argument class, the shared CRUD result class and
 * the request error class, in the same order as the generic type parameters.
 */
package com.evvenex.asn;

public final class AsnUserManagerUMSetComputerProfileOperation extends
		AbstractAsnOperation<AsnUserManagerUMSetComputerProfileArgument, AsnUserManagerCRUDResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnUserManagerUMSetComputerProfileArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnUserManagerCRUDResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
