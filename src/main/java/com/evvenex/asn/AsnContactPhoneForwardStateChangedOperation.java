/*
 * Describes the contact phone forward-state change operation by reporting its argument class, and
 * Void for both result and error, so no reply body is declared.
 */
package com.evvenex.asn;

public final class AsnContactPhoneForwardStateChangedOperation
		extends AbstractAsnOperation<AsnContactPhoneForwardStateChangedArgument, Void, Void> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnContactPhoneForwardStateChangedArgument.class;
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
