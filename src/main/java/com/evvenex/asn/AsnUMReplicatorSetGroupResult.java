/*
 * Carries the reply to the set-group operation, which holds nothing but optional extra parameters;
 * the field starts as null and stays null unless setOptionalParams is called.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnUMReplicatorSetGroupResult implements Serializable {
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
