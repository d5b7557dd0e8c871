/*
 * Declares the reset presence rights challenges request, pairing its argument with Void result and
 * error types, as in its generic parameters.
 */
package com.evvenex.asn;

public final class AsnResetMyPresenceRightsChallengesOperation extends AbstractAsnOperation<AsnResetMyPresenceRightsChallengesArgument, Void, Void> {
	public AsnResetMyPresenceRightsChallengesOperation() {
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnResetMyPresenceRightsChallengesArgument.class;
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
