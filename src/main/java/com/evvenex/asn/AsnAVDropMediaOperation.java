/*
 * Pairs the shared media-change argument with a Void result and request errors, reporting each
 * type as a Class.
 */
package com.evvenex.asn;

public final class AsnAVDropMediaOperation extends AbstractAsnOperation<AsnAVMediaChangeArgument, Void, AsnRequestError >  {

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
