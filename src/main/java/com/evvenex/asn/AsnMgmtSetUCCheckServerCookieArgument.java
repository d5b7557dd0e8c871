/*
 * Serializable argument holding a single String, u8sCookie, for the UC check server cookie
 * request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetUCCheckServerCookieArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // Starts non-null, so getU8sCookie can be read without a null check; the setter does not
    // enforce @Nonnull.
    private String u8sCookie = "";

    @Nonnull
    public String getU8sCookie() {
        return u8sCookie;
    }

    public void setU8sCookie(@Nonnull String u8sCookie) {
        this.u8sCookie = u8sCookie;
    }

}
