/*
 * Serializable argument pairing an integer iInterfaceType with an
 * AsnMgmtUserManagerActiveDirectorySettings for the UM interface settings request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetUMInterfaceSettingsArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // Boxed Integer starting at 0; no range is checked here, so the setter stores any value it
    // receives.
    private Integer iInterfaceType = 0;
    // A new instance by default, so getSettings is non-null before setSettings is called.
    private AsnMgmtUserManagerActiveDirectorySettings settings = new AsnMgmtUserManagerActiveDirectorySettings();

    @Nonnull
    public Integer getIInterfaceType() {
        return iInterfaceType;
    }

    public void setIInterfaceType(@Nonnull Integer iInterfaceType) {
        this.iInterfaceType = iInterfaceType;
    }

    @Nonnull
    public AsnMgmtUserManagerActiveDirectorySettings getSettings() {
        return settings;
    }

    public void setSettings(@Nonnull AsnMgmtUserManagerActiveDirectorySettings settings) {
        this.settings = settings;
    }
}
