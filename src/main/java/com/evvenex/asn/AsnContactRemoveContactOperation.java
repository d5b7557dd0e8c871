/*
 * Binds the remove-contact argument class to this operation and reports Void for result and error,
 * so no result or error body is declared.
 */
package com.evvenex.asn;

public final class AsnContactRemoveContactOperation
		extends AbstractAsnOperation<AsnContactRemoveContactArgument, Void, Void> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnContactRemoveContactArgument.class;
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
