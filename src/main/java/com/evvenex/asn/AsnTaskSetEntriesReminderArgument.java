/*
 * Serializable argument for setting reminders on tasks. A single active flag and a single reminder
 * time are carried for the whole list of task IDs, alongside optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskSetEntriesReminderArgument implements Serializable {

    private static final long    serialVersionUID = 1;

    /**
     * Task IDs start as an empty list. The getter returns the stored list itself, so adding IDs
     * through it changes this argument.
     */
    private UTF8StringList       u8slistTaskIDs   = new UTF8StringList();
    private Boolean              bReminderActive  = false;
    private AsnSystemTime        stReminderTime   = new AsnSystemTime();
    private AsnOptionalParameters optionalParams   = null;

    @Nonnull
    public UTF8StringList getU8slistTaskIDs() {
        return u8slistTaskIDs;
    }

    public void setU8slistTaskIDs(@Nonnull UTF8StringList u8slistTaskIDs) {
        this.u8slistTaskIDs = u8slistTaskIDs;
    }

    @Nonnull
    public Boolean getBReminderActive() {
        return bReminderActive;
    }

    public void setBReminderActive(@Nonnull Boolean bReminderActive) {
        this.bReminderActive = bReminderActive;
    }

    @Nonnull
    public AsnSystemTime getStReminderTime() {
        return stReminderTime;
    }

    public void setStReminderTime(@Nonnull AsnSystemTime stReminderTime) {
        this.stReminderTime = stReminderTime;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
