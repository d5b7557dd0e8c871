package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
ForwardResult ::= SEQUENCE {
          iResult                   INTEGER,
          iConvSequenceID           INTEGER,
          optionalParams            OptionalParameters OPTIONAL
     }
*/

public class AsnChatForwardResult implements Serializable {

    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private Integer iResult = 0;
    private Integer iConvSequenceID = 0;
    /**
     * Null marks the OPTIONAL parameters as not set.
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
     * @return the iConvSequenceID
     */
    @Nonnull
    public Integer getIConvSequenceID() {
        return iConvSequenceID;
    }

    /**
     * @param iConvSequenceID the iConvSequenceID to set
     */
    public void setIConvSequenceID(@Nonnull Integer iConvSequenceID) {
        // Passing null here would make getIConvSequenceID break its @Nonnull contract.
        this.iConvSequenceID = iConvSequenceID;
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
