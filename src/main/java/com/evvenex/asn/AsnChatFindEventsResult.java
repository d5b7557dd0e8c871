package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
FindEventsResult ::= SEQUENCE {
    iResult                 INTEGER,
    iNumTotalResults        INTEGER,
    asnChatEventList        ChatEventList,
    optionalParams          OptionalParameters OPTIONAL 
 }
 */

public class AsnChatFindEventsResult implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Integer iResult = 0;
    private Integer iNumTotalResults = 0;
    private AsnChatEventList asnChatEventList = new AsnChatEventList();  // multiple events can be returned here
    /**
     * Null by default. This is the only field that maps to an OPTIONAL member.
     */
    private AsnOptionalParameters optionalParams = null;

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
     * @return the iNumTotalResults
     */
    @Nonnull
    public Integer getINumTotalResults() {
        return iNumTotalResults;
    }

    /**
     * @param iNumTotalResults the iNumTotalResults to set
     */
    public void setINumTotalResults(@Nonnull Integer iNumTotalResults) {
        this.iNumTotalResults = iNumTotalResults;
    }

    /**
     * @return the asnChatEventList
     */
    @Nonnull
    public AsnChatEventList getAsnChatEventList() {
        // Returns the held list itself, so changes made through it alter this result.
        return asnChatEventList;
    }

    /**
     * @param asnChatEventList the asnChatEventList to set
     */
    public void setAsnChatEventList(@Nonnull AsnChatEventList asnChatEventList) {
        this.asnChatEventList = asnChatEventList;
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
