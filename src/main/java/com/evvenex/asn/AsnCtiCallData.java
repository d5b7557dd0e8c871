package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * One entry of AsnCtiCallDataList: a named piece of data attached to a call. Both members start as
 * empty strings.
 */
public class AsnCtiCallData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private String u8sKey = "";

    @Nonnull
    private String u8sValue = "";

    @Nonnull
    public String getU8sKey() {
        return u8sKey;
    }

    public void setU8sKey(@Nonnull String value) {
        u8sKey = value;
    }

    @Nonnull
    public String getU8sValue() {
        return u8sValue;
    }

    public void setU8sValue(@Nonnull String value) {
        u8sValue = value;
    }
}
