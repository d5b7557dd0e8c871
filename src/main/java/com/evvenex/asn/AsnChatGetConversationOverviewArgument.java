package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
    GetConversationOverviewArgument ::= SEQUENCE {
          iLastKnownGlobTransactionID   INTEGER OPTIONAL,     // The transaction ID of the oldest list read by the client
          iMaxConversations             INTEGER OPTIONAL,         // The maximum number of conversations
          u8sEventListCrossRefID        UTF8String OPTIONAL,                    // A client can use this ID for cross reference
          iNumLastMessages              INTEGER OPTIONAL,               // only used if > 0 and one of the last messages should be added in the list to each conversation
          bAddUnread                    BOOLEAN OPTIONAL,               // If true the number of unread messages for each conversation is added. Default is false.
          optionalParams                OptionalParameters OPTIONAL 
     }
*/

public class AsnChatGetConversationOverviewArgument implements Serializable {
    
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L ;

    /**
     * Every member is OPTIONAL, so all fields start null and a fresh argument carries none of
     * them.
     */
    private Integer iLastKnownGlobTransactionID = null;
    private Integer iMaxConversations = null;
    private String u8sEventListCrossRefID = null;
    /**
     * Null is distinct from 0 here; per the definition, only values above 0 take effect.
     */
    private Integer iNumLastMessages  = null;
    /**
     * Boxed so that null can stand apart from false, which the definition treats as the default.
     */
    private Boolean bAddUnread  = null;

    private AsnOptionalParameters optionalParams = null;

    /**
     * Leaves every member null.
     */
    public AsnChatGetConversationOverviewArgument() {
        
    }

    /**
     * @return the iLastKnownGlobTransactionID
     */
    @Nullable
    public Integer getILastKnownGlobTransactionID() {
        return iLastKnownGlobTransactionID;
    }

    /**
     * @param iLastKnownGlobTransactionID the iLastKnownGlobTransactionID to set
     */
    public void setILastKnownGlobTransactionID(@Nullable Integer iLastKnownGlobTransactionID) {
        // Passing null removes the transaction ID again.
        this.iLastKnownGlobTransactionID = iLastKnownGlobTransactionID;
    }

    /**
     * @return the iMaxConversations
     */
    @Nullable
    public Integer getIMaxConversations() {
        return iMaxConversations;
    }

    /**
     * @param iMaxConversations the iMaxConversations to set
     */
    public void setIMaxConversations(@Nullable Integer iMaxConversations) {
        this.iMaxConversations = iMaxConversations;
    }

    /**
     * @return the u8sEventListCrossRefID
     */
    @Nullable
    public String getU8sEventListCrossRefID() {
        return u8sEventListCrossRefID;
    }

    /**
     * @param u8sEventListCrossRefID the u8sEventListCrossRefID to set
     */
    public void setU8sEventListCrossRefID(@Nullable String u8sEventListCrossRefID) {
        this.u8sEventListCrossRefID = u8sEventListCrossRefID;
    }

    /**
     * @return the iNumLastMessages
     */
    @Nullable
    public Integer getINumLastMessages() {
        return iNumLastMessages;
    }

    /**
     * @param iNumLastMessages the iNumLastMessages to set
     */
    public void setINumLastMessages(@Nullable Integer iNumLastMessages) {
        this.iNumLastMessages = iNumLastMessages;
    }

    /**
     * @return the bAddUnread
     */
    @Nullable
    public Boolean getBAddUnread() {
        return bAddUnread;
    }

    /**
     * @param bAddUnread the bAddUnread to set
     */
    public void setBAddUnread(@Nullable Boolean bAddUnread) {
        // Accepts null to drop the member again.
        this.bAddUnread = bAddUnread;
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
