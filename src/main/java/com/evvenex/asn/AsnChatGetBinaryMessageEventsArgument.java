package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
    ASN.1 based Asynchronous Chat Messaging Protocol
    
    GetBinaryMessageEventsArgument ::= SEQUENCE {
          asnConversationIDChoice       ConversationIDChoice,
          iPageSize                     INTEGER,        // How many items per page
          iPageOffset                   INTEGER OPTIONAL,           // Offset of pages to show starting at 1
          iLastKnownGlobTransactionID   INTEGER OPTIONAL,   // if this ID is set, the pageoffset logic will be overridden!
          u8sEventListCrossRefID        UTF8String OPTIONAL
     }
*/

/**
 * GetBinaryMessageEventsArgument
 *
 */
public class AsnChatGetBinaryMessageEventsArgument implements Serializable {

    /**
     * Keep this value fixed to stay compatible with earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Created eagerly so the required choice is never null.
     */
    private AsnConversationIDChoice asnConversationIDChoice = new AsnConversationIDChoice();
    /**
     * Stays 0 unless a page size is set.
     */
    private Integer iPageSize = 0;
    /**
     * Null leaves the offset out. Offsets count from 1 per the definition, so with iPageSize 20 a
     * value of 2 asks for items 21 to 40.
     */
    private Integer iPageOffset = null;
    /**
     * Null leaves this out. Once set, it takes over from iPageOffset, so clear it again to page by
     * offset.
     */
    private Integer iLastKnownGlobTransactionID = null;

    /**
     * Defaults to null, not empty, because the member is OPTIONAL.
     */
    private String u8sEventListCrossRefID = null;

    public AsnChatGetBinaryMessageEventsArgument() {

    }

    /**
     * @return the asnConversationIDChoice
     */
    @Nonnull
    public AsnConversationIDChoice getAsnConversationIDChoice() {
        return asnConversationIDChoice;
    }

    /**
     * @param asnConversationIDChoice the asnConversationIDChoice to set
     */
    public void setAsnConversationIDChoice(@Nonnull AsnConversationIDChoice asnConversationIDChoice) {
        this.asnConversationIDChoice = asnConversationIDChoice;
    }

    /**
     * @return the iPageSize
     */
    @Nonnull
    public Integer getIPageSize() {
        return iPageSize;
    }

    /**
     * @param iPageSize the iPageSize to set
     */
    public void setIPageSize(@Nonnull Integer iPageSize) {
        this.iPageSize = iPageSize;
    }

    /**
     * @return the iPageOffset
     */
    @Nullable
    public Integer getIPageOffset() {
        return iPageOffset;
    }

    /**
     * @param iPageOffset the iPageOffset to set
     */
    public void setIPageOffset(@Nullable Integer iPageOffset) {
        this.iPageOffset = iPageOffset;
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
        this.iLastKnownGlobTransactionID = iLastKnownGlobTransactionID;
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
}
