/*
 * Holds the phone journal settings returned by the matching get operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetPhoneJournalSettingsResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Starts as a new settings object, so a result that was never filled still returns defaults
      * rather than null. The getter hands back this same instance, so edits to it change the
      * result.
      */
     private AsnMgmtPhoneJournalSettings phoneJournalSettings = new AsnMgmtPhoneJournalSettings();

    public @Nonnull AsnMgmtPhoneJournalSettings getPhoneJournalSettings() 
    {
       return phoneJournalSettings;
    }

    public void setPhoneJournalSettings(@Nonnull AsnMgmtPhoneJournalSettings phoneJournalSettings) 
    {
       this.phoneJournalSettings = phoneJournalSettings;
    }

}
