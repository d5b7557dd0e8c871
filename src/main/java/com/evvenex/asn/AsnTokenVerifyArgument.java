/*
 * Serializable argument holding a token string for verification. It defaults to the empty string,
 * so the @Nonnull getter returns a string on a fresh instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnTokenVerifyArgument implements Serializable {

    private static final long  serialVersionUID = 1;

    private String             sToken           = "";

    @Nonnull
    public String getSToken() {
        return sToken;
    }

    public void setSToken(@Nonnull String sToken) {
        this.sToken = sToken;
    }
}
