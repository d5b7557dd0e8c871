/*
 * Binds the set-group-profile request to its argument, the CRUD result shared with the other set
 * operations, and the request error type.
 */
package com.evvenex.asn;

public final class AsnUserManagerUMSetGroupProfileOperation extends
		AbstractAsnOperation<AsnUserManagerUMSetGroupProfileArgument, AsnUserManagerCRUDResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnUserManagerUMSetGroupProfileArgument.class;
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
