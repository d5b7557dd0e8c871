/*
 * Gathers static helpers that read or set single fields on chat, rights and transfer types, along
 * with a conferencing flag value and a factory for the chat forward operation. Helpers such as
 * setIReplyToSequenceIDOfAsnChatTextMessageArgument forward to one accessor on their argument, so
 * a null argument throws NullPointerException.
 */
package com.evvenex.asn;

import javax.annotation.Nullable;

public class AsnUtils {
    /**
     * Inside AsnUtils this nested class hides com.evvenex.asn.AsnChatForwardMessageArgument, so the
     * simple name refers to the subclass here.
     */
    public static class AsnChatForwardMessageArgument extends com.evvenex.asn.AsnChatForwardMessageArgument {
    };

    /**
     * Evaluated once, when AsnUtils is initialized, from
     * AsnPresenceStateFlags.ECONFERENCING.getValue() and boxed to Integer.
     */
    public static Integer ConferencingValueOfAsnPresenceStateFlags = AsnPresenceStateFlags.ECONFERENCING.getValue();

    public static void setIReplyToSequenceIDOfAsnChatBinaryMessageArgument(AsnChatBinaryMessageArgument arg,
            Integer iReplyToSequenceID) {
        arg.setIReplyToSequenceID(iReplyToSequenceID);
    }

    public static void setIReplyToSequenceIDOfAsnChatTextMessageArgument(AsnChatTextMessageArgument arg,
            Integer iReplyToSequenceID) {
        arg.setIReplyToSequenceID(iReplyToSequenceID);
    }

    public static void setAsnReplyToEventOfAsnChatEventMessage(AsnChatEventMessage arg, AsnChatEvent asnReplyToEvent) {
        arg.setAsnReplyToEvent(asnReplyToEvent);
    }

    public static void setAsnErrorOfAsnSetDynamicRightsOperation(AsnSetDynamicRightsOperation setDynamicRightsOperation) {
        // Always installs a new AsnRequestError, replacing any error object the operation already
        // held.
        setDynamicRightsOperation.setAsnError(new AsnRequestError());
    }

    @Nullable
    public static AsnChatEvent getAsnReplyToEventOfAsnChatEventMessage(AsnChatEventMessage arg) {
        return arg.getAsnReplyToEvent();
    }

    @Nullable
    public static String getU8sForwardOriginOfAsnChatEventMessage(AsnChatEventMessage arg) {
        return arg.getU8sForwardOrigin();
    }

    public static Integer getIMaxFileSizeMBOfAsnBinaryTransferSettings(AsnBinaryTransferSettings arg) {
        return arg.getIMaxFileSizeMB();
    }

    /**
     * If the constructor raises an Exception, this returns null instead of throwing, so callers
     * must check the result for null.
     */
    public static AbstractAsnOperation newAsnChatForwardMessageOperation() {
        try {
            return new AsnChatForwardMessageOperation();
        } catch (Exception e) {

        }
        return null;
    }

    public static void setIMaxChatEventsPerEventOfAsnChatSubscribeEventsArgument(AsnChatSubscribeEventsArgument arg,
            Integer iMaxChatEventsPerEvent) {
    }
}
