/*
 * Binds the client content operation to its argument, result and error classes, returning the
 * Class matching each generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetClientContentOperation extends AbstractAsnOperation<AsnGetClientContentArgument, AsnGetClientContentResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetClientContentArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetClientContentResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
