/*
 * Serializable argument that wraps a single AsnMgmtNotificationSettings for the notification
 * settings request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetNotificationSettingsArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // The default instance keeps getSettings non-null before setSettings; the setter stores the
    // caller's object, so later changes to it show through.
    private AsnMgmtNotificationSettings settings = new AsnMgmtNotificationSettings();

    @Nonnull
    public AsnMgmtNotificationSettings getSettings() {
        return settings;
    }

    public void setSettings(@Nonnull AsnMgmtNotificationSettings settings) {
        this.settings = settings;
    }
}
