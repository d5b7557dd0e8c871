/*
 * Binds the connect argument to a Void result and request-error failures, returning each type as a
 * Class object.
 */
package com.evvenex.asn;

public final class AsnAVConnectOperation extends AbstractAsnOperation<AsnAVConnectArgument, Void, AsnRequestError >  {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAVConnectArgument.class;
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
