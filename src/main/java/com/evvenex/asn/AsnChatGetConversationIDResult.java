package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
    GetConversationIDResult ::= SEQUENCE {
          iResult                 INTEGER,
          u8sConversationID       UTF8String,   // the ConversationID for the provided participants.
          optionalParams          OptionalParameters OPTIONAL 
     }
*/

public class AsnChatGetConversationIDResult implements Serializable {
    
    /**
     * Keep this value fixed to stay compatible with earlier serialized forms.
     */
    private static final long serialVersionUID = 1L ;

    private Integer iResult = 0;
    private String u8sConversationID = "";
    /**
     * Null until set, matching the OPTIONAL member.
     */
    private AsnOptionalParameters optionalParams = null;

    public AsnChatGetConversationIDResult() {
        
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
     * @return the u8sConversationID
     */
    @Nonnull
    public String getU8sConversationID() {
        return u8sConversationID;
    }

    /**
     * @param u8sConversationID the u8sConversationID to set
     */
    public void setU8sConversationID(@Nonnull String u8sConversationID) {
        // Stores the value as given, with no check.
        this.u8sConversationID = u8sConversationID;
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
