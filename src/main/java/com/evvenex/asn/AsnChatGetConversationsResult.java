package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
    ASN.1 based Asynchronous Chat Messaging Protocol

    GetConversationsResult ::= SEQUENCE {
          iResult                   INTEGER,
          asnConversationList       ChatConversationList,
          optionalParams            OptionalParameters OPTIONAL 
     }
*/

/**
 * ASN.1 based Asynchronous Chat Messaging Protocol
 * GetConversationsResult
 *
 */
public class AsnChatGetConversationsResult implements Serializable {

    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private Integer iResult = 0;
    private AsnChatConversationList asnConversationList = new AsnChatConversationList();
    /**
     * Null until set, matching the OPTIONAL member.
     */
    private AsnOptionalParameters optionalParams = null;

    public AsnChatGetConversationsResult() {

    }

    /**
     * @return the iResult
     */
    @Nonnull
    public Integer getIResult() {
        return iResult;
    }

    /**
     * @param iResult the iResult to set
     */
    public void setIResult(@Nonnull Integer iResult) {
        this.iResult = iResult;
    }

    /**
     * @return the asnConversationList
     */
    @Nonnull
    public AsnChatConversationList getAsnConversationList() {
        // Returns the held list itself, so changes made through it alter this result.
        return asnConversationList;
    }

    /**
     * @param asnConversationList the asnConversationList to set
     */
    public void setAsnConversationList(@Nonnull AsnChatConversationList asnConversationList) {
        // Keeps the given list by reference without copying it.
        this.asnConversationList = asnConversationList;
    }

    /**
     * @return the optionalParams
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    /**
     * @param optionalParams the optionalParams to set
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
