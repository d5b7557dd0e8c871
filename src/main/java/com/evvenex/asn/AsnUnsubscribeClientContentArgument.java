/*
 * Holds the request to unsubscribe from client content, which carries only optional extra
 * parameters; the field starts as null, so a new instance holds no data.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnUnsubscribeClientContentArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private AsnOptionalParameters optionalParams = null;

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return this.optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
