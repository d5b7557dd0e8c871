/*
 * Declares the ICE-server lookup: an empty argument, a result holding the server list, and
 * request-error failures, each also returned as a Class.
 */
package com.evvenex.asn;

public final class AsnAVGetIceServersOperation extends AbstractAsnOperation<AsnAVGetIceServersArgument, AsnAVGetIceServersResult, AsnRequestError >  {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnAVGetIceServersArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnAVGetIceServersResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
