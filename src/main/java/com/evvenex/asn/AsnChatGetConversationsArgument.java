package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/*
    ASN.1 based Asynchronous Chat Messaging Protocol
    
      GetConversationsArgument ::= SEQUENCE {
          u8sConversationID             UTF8String OPTIONAL,
          u8sContactURI                 UTF8String OPTIONAL,        // If set the participants will automatically be added if the participants match.
          bStaticConversations          BOOLEAN OPTIONAL,           // If true only static conversations are fetched.

          optionalParams                OptionalParameters OPTIONAL 
     }
*/

/**
 * GetConversationsArgument
 *
 */
public class AsnChatGetConversationsArgument implements Serializable {

    /**
     * Keep this value fixed to stay compatible with earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All members are OPTIONAL, so each starts null and a fresh argument sets none of them.
     */
    private String u8sConversationID = null;
    private String u8sContactURI = null;
    /**
     * Boxed so that null, meaning not given, stays distinct from false.
     */
    private Boolean bStaticConversations  = null;

    private AsnOptionalParameters optionalParams = null;

    public AsnChatGetConversationsArgument() {

    }

    /**
     * @return the u8sConversationID
     */
    @Nullable
    public String getU8sConversationID() {
        return u8sConversationID;
    }

    /**
     * @param u8sConversationID the u8sConversationID to set
     */
    public void setU8sConversationID(@Nullable String u8sConversationID) {
        this.u8sConversationID = u8sConversationID;
    }

    /**
     * @return the bStaticConversations
     */
    @Nullable
    public Boolean getBStaticConversations() {
        return bStaticConversations;
    }

    /**
     * @param bStaticConversations the bStaticConversations to set
     */
    public void setBStaticConversations(@Nullable Boolean bStaticConversations) {
        this.bStaticConversations = bStaticConversations;
    }

    /**
     * @return the u8sContactURI
     */
    @Nullable
    public String getU8sContactURI() {
        return u8sContactURI;
    }

    /**
     * @param u8sContactURI the u8sContactURI to set
     */
    public void setU8sContactURI(@Nullable String u8sContactURI) {
        // Passing null removes the contact URI again.
        this.u8sContactURI = u8sContactURI;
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
