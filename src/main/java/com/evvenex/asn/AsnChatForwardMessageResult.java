package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
    SEQUENCE {
          iResult                   INTEGER,
          optionalParams            OptionalParameters OPTIONAL 
     }
*/

public class AsnChatForwardMessageResult implements Serializable {
    
    private static final long serialVersionUID = 1L ;

    /**
     * Starts at 0, so an unset result still yields a non-null value.
     */
    private Integer iResult = 0;
    /**
     * Null unless set, matching the OPTIONAL member above.
     */
    private AsnOptionalParameters optionalParams = null;

    /**
     * This no-argument constructor leaves every field at its default.
     */
    public AsnChatForwardMessageResult() {
        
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
