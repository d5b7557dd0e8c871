/*
 * Binds the connection check operation to AsnCheckConnectionArgument, AsnCheckConnectionResult and
 * AsnRequestError, matching its generic type arguments.
 */
package com.evvenex.asn;

public final class AsnCheckConnectionOperation extends AbstractAsnOperation<AsnCheckConnectionArgument, AsnCheckConnectionResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnCheckConnectionArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnCheckConnectionResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
