/*
 * Binds the forward request, whose argument names a conversation, forward-to URIs and a message,
 * to its argument, result and error classes.
 */
package com.evvenex.asn;

public final class AsnChatForwardOperation extends AbstractAsnOperation<AsnChatForwardArgument, AsnChatForwardResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnChatForwardArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        // The result returns iResult together with iConvSequenceID.
        return AsnChatForwardResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
