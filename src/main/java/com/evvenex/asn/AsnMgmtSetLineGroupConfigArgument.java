/*
 * Serializable holder carrying one AsnMgmtTapiLineGroupConfiguration as the argument of the line
 * group config request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetLineGroupConfigArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // Starts as a new instance, so getConfig returns a usable object even if setConfig is never
    // called.
    private AsnMgmtTapiLineGroupConfiguration config = new AsnMgmtTapiLineGroupConfiguration();

    @Nonnull
    public AsnMgmtTapiLineGroupConfiguration getConfig() {
        return config;
    }

    public void setConfig(@Nonnull AsnMgmtTapiLineGroupConfiguration config) {
        this.config = config;
    }

}
