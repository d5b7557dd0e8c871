/*
 * Declares the set-mode request's argument, its empty result and its request-error failure, and
 * exposes each as a class literal matching its type parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtSetUMModeOperation extends AbstractAsnOperation<AsnMgmtSetUMModeArgument, AsnMgmtEmpty, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtSetUMModeArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnMgmtEmpty.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
