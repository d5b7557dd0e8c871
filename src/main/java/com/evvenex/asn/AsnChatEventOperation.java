/*
 * Registers the chat event operation with AsnChatEventArgument as its argument and Void.class for
 * both result and error.
 */
package com.evvenex.asn;

public final class AsnChatEventOperation extends AbstractAsnOperation<AsnChatEventArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnChatEventArgument.class; 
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
