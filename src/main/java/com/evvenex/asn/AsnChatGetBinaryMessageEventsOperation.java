/*
 * Binds the paged binary-message-events request to its argument, result and error classes, which
 * generic handling reads through these Class objects.
 */
package com.evvenex.asn;

public final class AsnChatGetBinaryMessageEventsOperation extends AbstractAsnOperation<AsnChatGetBinaryMessageEventsArgument, AsnChatGetBinaryMessageEventsResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnChatGetBinaryMessageEventsArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        // The result class holds only iResult, so no events travel in this reply.
        return AsnChatGetBinaryMessageEventsResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
