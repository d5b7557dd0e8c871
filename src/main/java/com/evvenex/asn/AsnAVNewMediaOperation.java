package com.evvenex.asn;

/**
 * Links the shared media-change argument with a Void result and request errors, returning all
 * three types as Class objects.
 */
public final class AsnAVNewMediaOperation extends AbstractAsnOperation<AsnAVMediaChangeArgument, Void, AsnRequestError >  {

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
