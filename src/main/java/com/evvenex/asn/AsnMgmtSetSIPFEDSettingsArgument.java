/*
 * Serializable argument wrapping one AsnSIPFEDSettings for the SIPFED settings request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetSIPFEDSettingsArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // A new instance by default, so getSettings returns an object before any setSettings call.
    private AsnSIPFEDSettings settings = new AsnSIPFEDSettings();

    @Nonnull
    public AsnSIPFEDSettings getSettings() {
        return settings;
    }

    public void setSettings(@Nonnull AsnSIPFEDSettings settings) {
        this.settings = settings;
    }

}
