/*
 * Binds the call-state-change argument to a Void result and request-error failures, and reports
 * those three types as Class objects at runtime.
 */
package com.evvenex.asn;

public final class AsnAVCallStateChangedOperation extends AbstractAsnOperation<AsnAVCallStateChangedArgument, Void, AsnRequestError >  {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAVCallStateChangedArgument.class;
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
