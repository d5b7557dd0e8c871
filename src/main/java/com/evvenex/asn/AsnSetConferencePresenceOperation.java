/*
 * Links the conference presence argument to its result and to AsnRequestError; the three overrides
 * return Class objects for the same types as the generic parameters.
 */
package com.evvenex.asn;

public final class AsnSetConferencePresenceOperation extends AbstractAsnOperation<AsnSetConferencePresenceArgument, AsnSetConferencePresenceResult, AsnRequestError>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetConferencePresenceArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnSetConferencePresenceResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
