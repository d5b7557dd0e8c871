/*
 * Binds the chat text message operation to the class literals AsnChatTextMessageArgument,
 * AsnChatTextMessageResult and AsnRequestError, which match its generic type arguments.
 */
package com.evvenex.asn;

public final class AsnChatTextMessageOperation extends AbstractAsnOperation<AsnChatTextMessageArgument, AsnChatTextMessageResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnChatTextMessageArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnChatTextMessageResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
