/*
 * Pairs the remove-presence argument with a Void result and the shared request error type,
 * returning the same classes named in its generic parameters.
 */
package com.evvenex.asn;

public final class AsnRemovePresenceOperation extends AbstractAsnOperation<AsnRemovePresenceArgument, Void, AsnRequestError> {
	public AsnRemovePresenceOperation() {
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnRemovePresenceArgument.class;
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
