/*
 * Uses the shared media-change argument with a Void result and request errors, handing back each
 * type as a Class object.
 */
package com.evvenex.asn;

public final class AsnAVMakeMediaOperation extends AbstractAsnOperation<AsnAVMediaChangeArgument, Void, AsnRequestError >  {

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
