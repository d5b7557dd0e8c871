/*
 * Binds the new-call argument to a Void result and request-error failures, returning each type as
 * a Class object.
 */
package com.evvenex.asn;

public final class AsnAVNewCallOperation extends AbstractAsnOperation<AsnAVNewCallArgument, Void, AsnRequestError >  {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAVNewCallArgument.class;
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
