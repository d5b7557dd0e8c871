/*
 * Binds the make-call argument to its result type, which carries the new ids, and to request-error
 * failures, each returned as a Class.
 */
package com.evvenex.asn;

public final class AsnAVMakeCallOperation extends AbstractAsnOperation<AsnAVMakeCallArgument, AsnAVMakeCallResult, AsnRequestError >  {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAVMakeCallArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAVMakeCallResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
