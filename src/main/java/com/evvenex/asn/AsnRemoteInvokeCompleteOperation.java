/*
 * Declares remote invoke completion with Void as result type, so success returns no data, and
 * AsnRequestError for failures.
 */
package com.evvenex.asn;

public final class AsnRemoteInvokeCompleteOperation extends
		AbstractAsnOperation<AsnRemoteInvokeCompleteArgument, Void, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRemoteInvokeCompleteArgument.class;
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
