/*
 * Serializable argument holding one AsnMgmtPhoneJournalSettings for the phone journal settings
 * request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetPhoneJournalSettingsArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // Starts as a new instance, so getPhoneJournalSettings stays non-null unless a caller passes
    // null to the setter despite @Nonnull.
    private AsnMgmtPhoneJournalSettings phoneJournalSettings = new AsnMgmtPhoneJournalSettings();

    @Nonnull
    public AsnMgmtPhoneJournalSettings getPhoneJournalSettings() {
        return phoneJournalSettings;
    }

    // Keeps the given reference; no copy is made.
    public void setPhoneJournalSettings(@Nonnull AsnMgmtPhoneJournalSettings phoneJournalSettings) {
        this.phoneJournalSettings = phoneJournalSettings;
    }

}
