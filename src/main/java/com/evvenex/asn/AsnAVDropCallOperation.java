/*
 * Binds the drop-call argument to a Void result and request-error failures, returning each as a
 * Class object.
 */
package com.evvenex.asn;

public final class AsnAVDropCallOperation extends AbstractAsnOperation<AsnAVDropCallArgument, Void, AsnRequestError >  {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAVDropCallArgument.class;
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
