/*
 * Maps the database ID change operation to its argument class and reports Void for both result and
 * error, so no reply payload is defined.
 */
package com.evvenex.asn;

public final class AsnChatDatabaseIDChangedOperation extends AbstractAsnOperation<AsnChatDatabaseIDChangedArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnChatDatabaseIDChangedArgument.class;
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
