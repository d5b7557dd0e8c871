/*
 * Ties the shared media-change argument to a Void result and request errors, exposing all three as
 * Class objects.
 */
package com.evvenex.asn;

public final class AsnAVConnectMediaOperation extends AbstractAsnOperation<AsnAVMediaChangeArgument, Void, AsnRequestError >  {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAVMediaChangeArgument.class;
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
