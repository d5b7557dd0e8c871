/*
 * Binds the conversation-overview request, whose argument fields are all optional, to its
 * argument, result and error classes.
 */
package com.evvenex.asn;

public final class AsnChatGetConversationOverviewOperation extends AbstractAsnOperation<AsnChatGetConversationOverviewArgument, AsnChatGetConversationOverviewResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnChatGetConversationOverviewArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        // The result holds only iResult and optional parameters, with no conversation list.
        return AsnChatGetConversationOverviewResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
