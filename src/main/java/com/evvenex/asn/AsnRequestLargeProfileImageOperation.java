/*
 * Pairs the large profile image argument with its result class and the shared request error type,
 * with each override returning the class named in the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnRequestLargeProfileImageOperation extends AbstractAsnOperation<AsnRequestLargeProfileImageArgument, AsnRequestLargeProfileImageResult, AsnRequestError> {
	public AsnRequestLargeProfileImageOperation() {
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRequestLargeProfileImageArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRequestLargeProfileImageResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
