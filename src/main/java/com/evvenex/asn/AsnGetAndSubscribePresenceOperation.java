/*
 * Ties the get-and-subscribe presence operation to its argument, result and error classes; each
 * override returns the Class matching one generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetAndSubscribePresenceOperation extends AbstractAsnOperation<AsnGetAndSubscribePresenceArgument, AsnGetAndSubscribePresenceResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetAndSubscribePresenceArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetAndSubscribePresenceResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
