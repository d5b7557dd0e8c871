package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
    GetConversationOverviewResult ::= SEQUENCE {
          iResult                 INTEGER,
          optionalParams          OptionalParameters OPTIONAL 
     }
*/

public class AsnChatGetConversationOverviewResult implements Serializable {
    
    private static final long serialVersionUID = 1L ;

    private Integer iResult = 0;
    /**
     * Null until set, matching the OPTIONAL member.
     */
    private AsnOptionalParameters optionalParams = null;

    /**
     * Leaves both fields at their defaults.
     */
    public AsnChatGetConversationOverviewResult() {
        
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
