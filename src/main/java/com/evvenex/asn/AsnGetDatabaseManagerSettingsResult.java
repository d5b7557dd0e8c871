/*
 * Reply that carries database manager settings as twelve strings, namely connection details and
 * six table names, plus an optional parameter block. Every string starts empty and each getter
 * returns the stored reference unchanged, so a default reply yields twelve empty strings and no
 * nulls unless a setter is handed null. The fields are independent: each has its own getter and
 * setter pair, and nothing checks one field against another.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetDatabaseManagerSettingsResult implements Serializable
{

    private static final long serialVersionUID = 1l;

    /**
     * Engine, server and file path are all kept as free text; nothing here decides whether server
     * or file path applies, so both can be set at once.
     */
    private String u8sEngine;
    private String u8sServer;
    private String u8sFilePath;
    private String u8sLoginName;
    /**
     * The password is a plain String field and, like every other non-transient field, is written
     * out by Java serialization.
     */
    private String u8sPassword;
    private String u8sDatabaseName;
    /**
     * The six table-name fields share one pattern: each is empty by default and is changed only by
     * its own setter.
     */
    private String u8sOfflineTable;
    private String u8sJournalTable;
    private String u8sTrackerTable;
    private String u8sConversationTable;
    private String u8sAppointmentTable;
    private String u8sTaskTable;

        
    private AsnOptionalParameters optionalParams;

    public AsnGetDatabaseManagerSettingsResult()
    {
        u8sEngine = "";
        u8sServer = "";
        u8sFilePath = "";
        u8sLoginName = "";
        u8sPassword = "";
        u8sDatabaseName = "";
        u8sOfflineTable = "";
        u8sJournalTable = "";
        u8sTrackerTable = "";
        u8sConversationTable = "";
        u8sAppointmentTable = "";
        u8sTaskTable = "";
        optionalParams = null;
    }

    @Nonnull
    public String getU8sEngine()
    {
        return u8sEngine;
    }

    public void setU8sEngine(@Nonnull String u8sEngine)
    {
        this.u8sEngine = u8sEngine;
    }

    @Nonnull
    public String getU8sServer()
    {
        return u8sServer;
    }

    public void setU8sServer(@Nonnull String u8sServer)
    {
        this.u8sServer = u8sServer;
    }

    @Nonnull
    public String getU8sFilePath()
    {
        return u8sFilePath;
    }

    public void setU8sFilePath(@Nonnull String u8sFilePath)
    {
        this.u8sFilePath = u8sFilePath;
    }

    @Nonnull
    public String getU8sLoginName()
    {
        return u8sLoginName;
    }

    public void setU8sLoginName(@Nonnull String u8sLoginName)
    {
        this.u8sLoginName = u8sLoginName;
    }

    @Nonnull
    public String getU8sPassword()
    {
        return u8sPassword;
    }

    public void setU8sPassword(@Nonnull String u8sPassword)
    {
        this.u8sPassword = u8sPassword;
    }

    @Nonnull
    public String getU8sDatabaseName()
    {
        return u8sDatabaseName;
    }

    public void setU8sDatabaseName(@Nonnull String u8sDatabaseName)
    {
        this.u8sDatabaseName = u8sDatabaseName;
    }

    @Nonnull
    public String getU8sOfflineTable()
    {
        return u8sOfflineTable;
    }

    public void setU8sOfflineTable(@Nonnull String u8sOfflineTable)
    {
        this.u8sOfflineTable = u8sOfflineTable;
    }

    @Nonnull
    public String getU8sJournalTable()
    {
        return u8sJournalTable;
    }

    public void setU8sJournalTable(@Nonnull String u8sJournalTable)
    {
        this.u8sJournalTable = u8sJournalTable;
    }

    @Nonnull
    public String getU8sTrackerTable()
    {
        return u8sTrackerTable;
    }

    public void setU8sTrackerTable(@Nonnull String u8sTrackerTable)
    {
        this.u8sTrackerTable = u8sTrackerTable;
    }

    @Nonnull
    public String getU8sConversationTable()
    {
        return u8sConversationTable;
    }

    public void setU8sConversationTable(@Nonnull String u8sConversationTable)
    {
        this.u8sConversationTable = u8sConversationTable;
    }

    @Nonnull
    public String getU8sAppointmentTable()
    {
        return u8sAppointmentTable;
    }

    public void setU8sAppointmentTable(@Nonnull String u8sAppointmentTable)
    {
        this.u8sAppointmentTable = u8sAppointmentTable;
    }

    @Nonnull
    public String getU8sTaskTable()
    {
        return u8sTaskTable;
    }

    public void setU8sTaskTable(@Nonnull String u8sTaskTable)
    {
        this.u8sTaskTable = u8sTaskTable;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }


}
