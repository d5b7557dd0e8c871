/*
 * Binds the available lines operation to its argument, result and error classes, returning the
 * Class matching each generic parameter.
 */
package com.evvenex.asn;

public final class AsnGetAvailableLinesOperation extends AbstractAsnOperation<AsnGetAvailableLinesArgument, AsnGetAvailableLinesResult, AsnRequestError> {
	
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetAvailableLinesArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnGetAvailableLinesResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
