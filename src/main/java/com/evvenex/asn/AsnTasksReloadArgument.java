/*
 * Serializable argument for the tasks-reload operation. Its only field is optional parameters,
 * null by default, so a new instance carries no data at all.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnTasksReloadArgument implements Serializable {

    private static final long    serialVersionUID = 1;

    private AsnOptionalParameters optionalParams   = null;

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
