/*
 * Binds the conversation-ID lookup, whose argument is a contact URI, to its argument, result and
 * error classes for lookup at run time.
 */
package com.evvenex.asn;

public final class AsnChatGetConversationIDOperation extends AbstractAsnOperation<AsnChatGetConversationIDArgument, AsnChatGetConversationIDResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnChatGetConversationIDArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        // The result pairs iResult with u8sConversationID, which is empty by default.
        return AsnChatGetConversationIDResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
