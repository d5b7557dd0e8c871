/*
 * Serializable reply to a binary chat message. It holds a result code where 0 means accepted, the
 * sequence number and conversation ID assigned to the message, and an optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatBinaryMessageResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private Integer iResult = 0; // 0 : accepted, other : error 
    /**
     * This field defaults to 0 like the result code. A fresh instance therefore already reads as
     * accepted with sequence 0, so check that the result was really filled in before trusting
     * these values.
     */
    @Nonnull
    private Integer iConvSequenceID = 0; // only valid if iResult = 0
    @Nonnull
    private String u8sConversationID = ""; // only valid if iResult = 0
    @Nullable
    private AsnOptionalParameters optionalParams = null;

    /**
     * @return 0 : accepted, other : error
     */
    @Nonnull
    public Integer getIResult() {
        return iResult;
    }

    /**
     * @param iResult 0 : accepted, other : error
     */
    public void setIResult(@Nonnull Integer iResult) {
        this.iResult = iResult;
    }

    /**
     * @return only valid if iResult = 0
     */
    @Nonnull
    public Integer getIConvSequenceID() {
        return iConvSequenceID;
    }

    /**
     * The setter accepts any value whatever iResult holds; applying the validity rule is left to
     * whoever reads the result.
     */
    public void setIConvSequenceID(@Nonnull Integer iConvSequenceID) {
        this.iConvSequenceID = iConvSequenceID;
    }

    /**
     * @return only valid if iResult = 0
     */
    @Nonnull
    public String getU8sConversationID() {
        return u8sConversationID;
    }

    public void setU8sConversationID(@Nonnull String u8sConversationID) {
        this.u8sConversationID = u8sConversationID;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
