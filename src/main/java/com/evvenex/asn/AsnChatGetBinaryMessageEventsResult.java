package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/*
    GetBinaryMessageEventsResult ::= SEQUENCE {
          iResult                 INTEGER
     }
*/

/**
 * GetBinaryMessageEventsResult
 *
 */
public class AsnChatGetBinaryMessageEventsResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only member; this result carries no optional parameters, unlike most others
     * here.
     */
    private Integer iResult = 0;

    public AsnChatGetBinaryMessageEventsResult() {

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
}
