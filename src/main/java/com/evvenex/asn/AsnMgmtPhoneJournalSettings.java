/*
 * Holds the phone journal settings as a serializable bean of boxed integers and booleans. Each
 * field is read and written through a plain getter and setter pair with no logic between them. The
 * constructor gives every field a value, 0 or false, so a freshly built object already meets the
 * @Nonnull marks on the getters. Nothing in the class links fields to one another or checks
 * ranges: a delete flag and its matching day count are stored independently, and whoever reads
 * them decides how they combine.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtPhoneJournalSettings implements Serializable
{
    /**
     * Java serialization checks this number when reading a stream, so a stream written with one
     * value cannot be read into a class carrying another.
     */
    private static final long serialVersionUID = 1L;

    public AsnMgmtPhoneJournalSettings()
    {
        iPrivateCallOptions = 0;
        iUseOfflineJournal = 0;
        iOfflineDeleteOldEntries = 0;
        iOfflineDaysNoDelete = 0;
        // All three delete flags start false and their paired day counts start at 0; a count keeps
        // its value even while its flag is false.
        bDeleteInternalJournalEntries = false;
        iDeleteInternalJournalEntriesAfterDays = 0;
        bDeleteExternalJournalEntries = false;
        iDeleteExternalJournalEntriesAfterDays = 0;
        bDeleteNoteJournalEntries = false;
        iDeleteNoteJournalEntriesAfterDays = 0;
        iUnansweredCallJournalOption = 0;
        iAnsweredRedirectedCallJournalOption = 0;
        bAutoMarkReadGroupCallsOnCallback = false;
        iHandlingMode = 0;
        iArchiveJournalEntriesAfterDays = 0;
    }

    private Integer iPrivateCallOptions;
    private Integer iUseOfflineJournal;
    private Integer iOfflineDeleteOldEntries;
    private Integer iOfflineDaysNoDelete;
    private Boolean bDeleteInternalJournalEntries;
    private Integer iDeleteInternalJournalEntriesAfterDays;
    private Boolean bDeleteExternalJournalEntries;
    private Integer iDeleteExternalJournalEntriesAfterDays;
    private Boolean bDeleteNoteJournalEntries;
    private Integer iDeleteNoteJournalEntriesAfterDays;
    private Integer iUnansweredCallJournalOption;
    private Integer iAnsweredRedirectedCallJournalOption;
    private Boolean bAutoMarkReadGroupCallsOnCallback;
    private Integer iHandlingMode;
    private Integer iArchiveJournalEntriesAfterDays;

    @Nonnull
    public Integer getIPrivateCallOptions()
    {
        return iPrivateCallOptions;
    }

    /**
     * Stores the argument as given with no range check, so negative or unknown option codes are
     * accepted; every setter in this class behaves the same way.
     */
    public void setIPrivateCallOptions(@Nonnull Integer iPrivateCallOptions)
    {
        this.iPrivateCallOptions = iPrivateCallOptions;
    }

    @Nonnull
    public Integer getIUseOfflineJournal()
    {
        return iUseOfflineJournal;
    }

    public void setIUseOfflineJournal(@Nonnull Integer iUseOfflineJournal)
    {
        this.iUseOfflineJournal = iUseOfflineJournal;
    }

    @Nonnull
    public Integer getIOfflineDeleteOldEntries()
    {
        return iOfflineDeleteOldEntries;
    }

    public void setIOfflineDeleteOldEntries(@Nonnull Integer iOfflineDeleteOldEntries)
    {
        this.iOfflineDeleteOldEntries = iOfflineDeleteOldEntries;
    }

    @Nonnull
    public Integer getIOfflineDaysNoDelete()
    {
        return iOfflineDaysNoDelete;
    }

    public void setIOfflineDaysNoDelete(@Nonnull Integer iOfflineDaysNoDelete)
    {
        this.iOfflineDaysNoDelete = iOfflineDaysNoDelete;
    }

    @Nonnull
    public Boolean getBDeleteInternalJournalEntries()
    {
        return bDeleteInternalJournalEntries;
    }

    public void setBDeleteInternalJournalEntries(@Nonnull Boolean bDeleteInternalJournalEntries)
    {
        this.bDeleteInternalJournalEntries = bDeleteInternalJournalEntries;
    }

    @Nonnull
    public Integer getIDeleteInternalJournalEntriesAfterDays()
    {
        return iDeleteInternalJournalEntriesAfterDays;
    }

    /**
     * Setting the day count does not turn bDeleteInternalJournalEntries on, and the flag may be
     * true while the count is still 0.
     */
    public void setIDeleteInternalJournalEntriesAfterDays(@Nonnull Integer iDeleteInternalJournalEntriesAfterDays)
    {
        this.iDeleteInternalJournalEntriesAfterDays = iDeleteInternalJournalEntriesAfterDays;
    }

    @Nonnull
    public Boolean getBDeleteExternalJournalEntries()
    {
        return bDeleteExternalJournalEntries;
    }

    public void setBDeleteExternalJournalEntries(@Nonnull Boolean bDeleteExternalJournalEntries)
    {
        this.bDeleteExternalJournalEntries = bDeleteExternalJournalEntries;
    }

    @Nonnull
    public Integer getIDeleteExternalJournalEntriesAfterDays()
    {
        return iDeleteExternalJournalEntriesAfterDays;
    }

    public void setIDeleteExternalJournalEntriesAfterDays(@Nonnull Integer iDeleteExternalJournalEntriesAfterDays)
    {
        this.iDeleteExternalJournalEntriesAfterDays = iDeleteExternalJournalEntriesAfterDays;
    }

    @Nonnull
    public Boolean getBDeleteNoteJournalEntries()
    {
        return bDeleteNoteJournalEntries;
    }

    public void setBDeleteNoteJournalEntries(@Nonnull Boolean bDeleteNoteJournalEntries)
    {
        this.bDeleteNoteJournalEntries = bDeleteNoteJournalEntries;
    }

    @Nonnull
    public Integer getIDeleteNoteJournalEntriesAfterDays()
    {
        return iDeleteNoteJournalEntriesAfterDays;
    }

    public void setIDeleteNoteJournalEntriesAfterDays(@Nonnull Integer iDeleteNoteJournalEntriesAfterDays)
    {
        this.iDeleteNoteJournalEntriesAfterDays = iDeleteNoteJournalEntriesAfterDays;
    }

    @Nonnull
    public Integer getIUnansweredCallJournalOption()
    {
        return iUnansweredCallJournalOption;
    }

    public void setIUnansweredCallJournalOption(@Nonnull Integer iUnansweredCallJournalOption)
    {
        this.iUnansweredCallJournalOption = iUnansweredCallJournalOption;
    }

    @Nonnull
    public Integer getIAnsweredRedirectedCallJournalOption()
    {
        return iAnsweredRedirectedCallJournalOption;
    }

    public void setIAnsweredRedirectedCallJournalOption(@Nonnull Integer iAnsweredRedirectedCallJournalOption)
    {
        this.iAnsweredRedirectedCallJournalOption = iAnsweredRedirectedCallJournalOption;
    }

    @Nonnull
    public Boolean getBAutoMarkReadGroupCallsOnCallback()
    {
        return bAutoMarkReadGroupCallsOnCallback;
    }

    public void setBAutoMarkReadGroupCallsOnCallback(@Nonnull Boolean bAutoMarkReadGroupCallsOnCallback)
    {
        this.bAutoMarkReadGroupCallsOnCallback = bAutoMarkReadGroupCallsOnCallback;
    }

    @Nonnull
    public Integer getIHandlingMode()
    {
        return iHandlingMode;
    }

    public void setIHandlingMode(@Nonnull Integer iHandlingMode)
    {
        this.iHandlingMode = iHandlingMode;
    }

    @Nonnull
    public Integer getIArchiveJournalEntriesAfterDays()
    {
        return iArchiveJournalEntriesAfterDays;
    }

    public void setIArchiveJournalEntriesAfterDays(@Nonnull Integer iArchiveJournalEntriesAfterDays)
    {
        this.iArchiveJournalEntriesAfterDays = iArchiveJournalEntriesAfterDays;
    }
}
