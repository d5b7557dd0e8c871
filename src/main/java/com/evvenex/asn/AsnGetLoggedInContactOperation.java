/*
 * Binds the logged-in-contact operation to its empty argument class, its result class and
 * AsnRequestError, returning each as a Class object.
 */
package com.evvenex.asn;

public final class AsnGetLoggedInContactOperation extends AbstractAsnOperation<AsnGetLoggedInContactArgument, AsnGetLoggedInContactResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetLoggedInContactArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetLoggedInContactResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
