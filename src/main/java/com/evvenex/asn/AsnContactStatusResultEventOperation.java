/*
 * Uses a single status result entry as the argument of an operation that declares Void for both
 * result and error.
 */
package com.evvenex.asn;

public final class AsnContactStatusResultEventOperation
		extends AbstractAsnOperation<AsnContactStatusResultEntry, Void, Void> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnContactStatusResultEntry.class;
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
