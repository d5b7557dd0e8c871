/*
 * Maps the operation-complete request to its argument and error classes; its result type is Void,
 * whose only value is null.
 */
package com.evvenex.asn;

public final class AsnOperationCompleteOperation
extends AbstractAsnOperation<AsnOperationCompleteArgument, Void, AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnOperationCompleteArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return Void.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
