/*
 * Binds the client persistence update argument, result and AsnRequestError types into one
 * operation by returning their Class objects, matching the three generic type parameters of
 * AbstractAsnOperation.
 */
package com.evvenex.asn;

public final class AsnClientPersistenceUpdateOperation extends
		AbstractAsnOperation<AsnClientPersistenceUpdateArgument, AsnClientPersistenceUpdateResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnClientPersistenceUpdateArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnClientPersistenceUpdateResult.class;

	}

	@Override
	public Class<?> getAsnErrorType() {

		return AsnRequestError.class;
	}

}
