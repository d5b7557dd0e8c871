/*
 * Pairs the contact-image argument with its result class and the shared request error type; each
 * override returns the class named in the matching generic parameter.
 */
package com.evvenex.asn;

public final class AsnRequestContactImageOperation extends
		AbstractAsnOperation<AsnRequestContactImageArgument, AsnRequestContactImageResult, AsnRequestError> {
	public AsnRequestContactImageOperation() {
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRequestContactImageArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnRequestContactImageResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
