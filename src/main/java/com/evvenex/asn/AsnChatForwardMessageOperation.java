/*
 * Binds the forward-message request to its argument, result and error classes; the argument picks
 * the message by source conversation ID and sequence ID.
 */
package com.evvenex.asn;

public final class AsnChatForwardMessageOperation extends AbstractAsnOperation<AsnChatForwardMessageArgument, AsnChatForwardMessageResult, AsnRequestError> {

    @Override
    public Class<?> getAsnArgumentType() {
        return AsnChatForwardMessageArgument.class;
    }

    @Override
    public Class<?> getAsnResultType() {
        // The result class holds only iResult and optional parameters.
        return AsnChatForwardMessageResult.class;
    }

    @Override
    public Class<?> getAsnErrorType() {
        return AsnRequestError.class;
    }
}
