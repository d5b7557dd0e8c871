/*
 * JSON Web Token held as header, payload and signature. The constructor creates an empty header,
 * an empty payload and an empty signature string, so all three getters are non-null on a new
 * instance. Getters return the held objects, so edits through them change this token.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnJSONWebToken implements Serializable {

    private static final long serialVersionUID = 1L;

    private AsnJSONWebTokenHeader header;
    private AsnJSONWebTokenPayLoad payload;
    /**
     * Held as a plain string; the empty start is only a placeholder until a signature is set.
     */
    private String signature;

    public AsnJSONWebToken() {
        header = new AsnJSONWebTokenHeader(); //initialize
        payload = new AsnJSONWebTokenPayLoad(); //initialize
        signature = ""; //initialize
    }

    @Nonnull
    public AsnJSONWebTokenHeader getHeader() {
        return header;
    }

    public void setHeader(@Nonnull AsnJSONWebTokenHeader header) {
        this.header = header;
    }

    @Nonnull
    public AsnJSONWebTokenPayLoad getPayload() {
        return payload;
    }

    public void setPayload(@Nonnull AsnJSONWebTokenPayLoad payload) {
        this.payload = payload;
    }

    @Nonnull
    public String getSignature() {
        return signature;
    }

    public void setSignature(@Nonnull String signature) {
        this.signature = signature;
    }

}
