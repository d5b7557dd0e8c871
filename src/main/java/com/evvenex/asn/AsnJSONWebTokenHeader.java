/*
 * Header of a JSON Web Token. The type and algorithm are required strings that start empty, while
 * the content type and the list of extra pairs are optional and start null. Accessors store and
 * return references without copying.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnJSONWebTokenHeader implements Serializable {

    private static final long serialVersionUID = 1L;

    private String u8sTYP;
    private String u8sALG;
    private String u8sCTY;
    /**
     * Extra header entries kept as string pairs beside the three named ones; null means no list is
     * attached.
     */
    private AsnStringPairList optionals;

    public AsnJSONWebTokenHeader() {
        u8sTYP = ""; //initialize
        u8sALG = ""; //initialize
        u8sCTY = null;
        optionals = null;
    }

    @Nonnull
    public String getU8sTYP() {
        // An empty string is returned until set; nothing here checks the value.
        return u8sTYP;
    }

    public void setU8sTYP(@Nonnull String u8sTYP) {
        this.u8sTYP = u8sTYP;
    }

    @Nonnull
    public String getU8sALG() {
        return u8sALG;
    }

    public void setU8sALG(@Nonnull String u8sALG) {
        this.u8sALG = u8sALG;
    }

    @Nullable
    public String getU8sCTY() {
        return u8sCTY;
    }

    public void setU8sCTY(@Nullable String u8sCTY) {
        this.u8sCTY = u8sCTY;
    }

    @Nullable
    public AsnStringPairList getOptionals() {
        return optionals;
    }

    public void setOptionals(@Nullable AsnStringPairList optionals) {
        this.optionals = optionals;
    }

}
