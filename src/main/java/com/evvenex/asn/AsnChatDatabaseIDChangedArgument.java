/*
 * Serializable argument announcing a chat database ID, for an operation that defines no result or
 * error type. The ID defaults to the empty string and the optional block to null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnChatDatabaseIDChangedArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sDatabaseID = "";
    @Nullable
    private AsnOptionalParameters optionalParams = null;


    @Nonnull
    public String getU8sDatabaseID() {
        return u8sDatabaseID;
    }

    /**
     * Accepts any string, and an empty ID cannot be told apart from one that was never set.
     */
    public void setU8sDatabaseID(@Nonnull String u8sDatabaseID) {
        this.u8sDatabaseID = u8sDatabaseID;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
