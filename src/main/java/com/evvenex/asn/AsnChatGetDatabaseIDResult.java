package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
    ASN.1 based Asynchronous Chat Messaging Protocol
    
    GetDatabaseIDResult ::= SEQUENCE {
          iResult                 INTEGER,
          u8sDatabaseID           UTF8String,
          optionalParams          OptionalParameters OPTIONAL 
     }
*/

public class AsnChatGetDatabaseIDResult implements Serializable {
    
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L ;

    private Integer iResult = 0;
    private String u8sDatabaseID = "";
    /**
     * Null until set, matching the OPTIONAL member.
     */
    private AsnOptionalParameters optionalParams = null;

    public AsnChatGetDatabaseIDResult() {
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
     * @return the u8sDatabaseID
     */
    @Nonnull
    public String getU8sDatabaseID() {
        return u8sDatabaseID;
    }

    /**
     * @param u8sDatabaseID the u8sDatabaseID to set
     */
    public void setU8sDatabaseID(@Nonnull String u8sDatabaseID) {
        // Stores the ID as given, with no check for null or empty.
        this.u8sDatabaseID = u8sDatabaseID;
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
