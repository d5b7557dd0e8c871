/*
 * Ties the chunk read request to its argument, result and error classes, which the getters expose
 * as runtime Class objects.
 */
package com.evvenex.asn;

public final class AsnReceiveBinaryChunkOperation extends
		AbstractAsnOperation<AsnReceiveBinaryChunkArgument, AsnReceiveBinaryChunkResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnReceiveBinaryChunkArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnReceiveBinaryChunkResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
