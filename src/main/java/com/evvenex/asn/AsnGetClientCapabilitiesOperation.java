/*
 * Binds the client capabilities operation to its argument, result and error classes, returning the
 * Class matching each generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetClientCapabilitiesOperation extends AbstractAsnOperation<AsnGetClientCapabilitiesArgument, AsnGetClientCapabilitiesResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetClientCapabilitiesArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetClientCapabilitiesResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
