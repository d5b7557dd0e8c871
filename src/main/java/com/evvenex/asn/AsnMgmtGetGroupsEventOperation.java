/*
 * Declares an operation that carries only an AsnMgmtGetGroupsEventArgument; its result and error
 * types are both Void, so no typed reply or error is declared.
 */
package com.evvenex.asn;

public final class AsnMgmtGetGroupsEventOperation extends AbstractAsnOperation<AsnMgmtGetGroupsEventArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnMgmtGetGroupsEventArgument.class;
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
