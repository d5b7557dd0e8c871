/*
 * Takes an AsnMgmtGetUsersEventArgument and uses Void as both result and error type, so it
 * declares no reply or error payload class.
 */
package com.evvenex.asn;

public final class AsnMgmtGetUsersEventOperation extends AbstractAsnOperation<AsnMgmtGetUsersEventArgument, Void, Void> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetUsersEventArgument.class;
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
