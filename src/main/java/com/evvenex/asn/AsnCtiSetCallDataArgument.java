/*
 * Carries a request to set call data: the connection ID of the call, the list of call data to set,
 * and optional parameters. Values only move in and out through the get/set pairs; nothing is
 * checked or derived here.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCtiSetCallDataArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sConnectionID = "";

    /**
     * Starts as a newly constructed list, so getCallDataList returns an object rather than null on
     * a fresh argument.
     */
    @Nonnull
    private AsnCtiCallDataList callDataList = new AsnCtiCallDataList();

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sConnectionID() {
        return u8sConnectionID;
    }

    public void setU8sConnectionID(@Nonnull String value) {
        u8sConnectionID = value;
    }

    @Nonnull
    public AsnCtiCallDataList getCallDataList() {
        return callDataList;
    }

    public void setCallDataList(@Nonnull AsnCtiCallDataList value) {
        callDataList = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
