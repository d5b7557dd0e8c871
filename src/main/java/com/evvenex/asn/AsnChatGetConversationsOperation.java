/*
 * Binds the get-conversations request to its argument, result and error classes; the result
 * carries an AsnChatConversationList.
 */
package com.evvenex.asn;

public final class AsnChatGetConversationsOperation extends AbstractAsnOperation<AsnChatGetConversationsArgument, AsnChatGetConversationsResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        // Each field of this argument defaults to null.
        return AsnChatGetConversationsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        return AsnChatGetConversationsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
