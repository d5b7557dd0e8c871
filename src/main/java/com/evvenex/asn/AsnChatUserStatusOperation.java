/*
 * Binds the user status operation to AsnChatUserStatusArgument and returns Void.class for both
 * result and error, matching its Void type arguments.
 */
package com.evvenex.asn;

public final class AsnChatUserStatusOperation extends AbstractAsnOperation<AsnChatUserStatusArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnChatUserStatusArgument.class;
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
