/*
 * Binds the watch conversation operation to AsnChatWatchConversationArgument,
 * AsnChatWatchConversationResult and AsnRequestError, the same types as its generic arguments.
 */
package com.evvenex.asn;

public final class AsnChatWatchConversationOperation extends AbstractAsnOperation<AsnChatWatchConversationArgument, AsnChatWatchConversationResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnChatWatchConversationArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnChatWatchConversationResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
