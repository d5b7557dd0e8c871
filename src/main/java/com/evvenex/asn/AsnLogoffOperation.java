/*
 * Pairs AsnLogoffArgument with Void result and error types; the Class objects returned are not
 * checked against the generic type arguments, so both must change together.
 */
package com.evvenex.asn;

public final class AsnLogoffOperation extends AbstractAsnOperation<AsnLogoffArgument, Void, Void> {
	
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnLogoffArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return Void.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return Void.class;
	}
}
