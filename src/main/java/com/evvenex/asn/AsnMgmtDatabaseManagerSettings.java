/*
 * Holds database connection and table-name settings as a serializable bean. The settings are an
 * integer auth mode, twelve strings and an optional parameter block, and each has its own getter
 * and setter. Every string starts empty and the integer starts at 0, so a fresh object returns
 * non-null values from its @Nonnull getters. The setters store their argument without any check,
 * so @Nonnull is a contract that callers keep, not one the class enforces. Only optionalParams
 * starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtDatabaseManagerSettings implements Serializable
{
  /**
   * Fixed at 1L so that serialized forms stay readable across compatible field changes; change it
   * when older streams should be rejected.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The Integer is boxed like the strings are objects, and it starts at 0. setIAuthMode stores any
   * value unchecked, so null can only enter through that setter.
   */
  @Nonnull
  private Integer iAuthMode = 0;

  @Nonnull
  private String u8sEngine = "";

  @Nonnull
  private String u8sServer = "";

  @Nonnull
  private String u8sFilePath = "";

  @Nonnull
  private String u8sLoginName = "";

  @Nonnull
  private String u8sPassword = "";

  @Nonnull
  private String u8sDatabaseName = "";

  /**
   * The six table-name fields below are independent strings with the same empty default. Nothing
   * here checks that they are non-empty or distinct.
   */
  @Nonnull
  private String u8sOfflineTable = "";

  @Nonnull
  private String u8sJournalTable = "";

  @Nonnull
  private String u8sTrackerTable = "";

  @Nonnull
  private String u8sConversationTable = "";

  @Nonnull
  private String u8sAppointmentTable = "";

  @Nonnull
  private String u8sTaskTable = "";

  /**
   * This is the only field that starts as null, so readers of getOptionalParams must check the
   * result before using it.
   */
  @Nullable
  private AsnOptionalParameters optionalParams = null;

  @Nonnull
  public Integer getIAuthMode()
  {
    return this.iAuthMode;
  }

  public void setIAuthMode(@Nonnull final Integer iAuthMode)
  {
    this.iAuthMode = iAuthMode;
  }

  @Nonnull
  public String getU8sEngine()
  {
    return this.u8sEngine;
  }

  public void setU8sEngine(@Nonnull final String u8sEngine)
  {
    this.u8sEngine = u8sEngine;
  }

  @Nonnull
  public String getU8sServer()
  {
    return this.u8sServer;
  }

  public void setU8sServer(@Nonnull final String u8sServer)
  {
    this.u8sServer = u8sServer;
  }

  @Nonnull
  public String getU8sFilePath()
  {
    return this.u8sFilePath;
  }

  public void setU8sFilePath(@Nonnull final String u8sFilePath)
  {
    this.u8sFilePath = u8sFilePath;
  }

  @Nonnull
  public String getU8sLoginName()
  {
    return this.u8sLoginName;
  }

  public void setU8sLoginName(@Nonnull final String u8sLoginName)
  {
    this.u8sLoginName = u8sLoginName;
  }

  @Nonnull
  public String getU8sPassword()
  {
    return this.u8sPassword;
  }

  public void setU8sPassword(@Nonnull final String u8sPassword)
  {
    this.u8sPassword = u8sPassword;
  }

  @Nonnull
  public String getU8sDatabaseName()
  {
    return this.u8sDatabaseName;
  }

  public void setU8sDatabaseName(@Nonnull final String u8sDatabaseName)
  {
    this.u8sDatabaseName = u8sDatabaseName;
  }

  @Nonnull
  public String getU8sOfflineTable()
  {
    return this.u8sOfflineTable;
  }

  public void setU8sOfflineTable(@Nonnull final String u8sOfflineTable)
  {
    this.u8sOfflineTable = u8sOfflineTable;
  }

  @Nonnull
  public String getU8sJournalTable()
  {
    return this.u8sJournalTable;
  }

  public void setU8sJournalTable(@Nonnull final String u8sJournalTable)
  {
    this.u8sJournalTable = u8sJournalTable;
  }

  @Nonnull
  public String getU8sTrackerTable()
  {
    return this.u8sTrackerTable;
  }

  public void setU8sTrackerTable(@Nonnull final String u8sTrackerTable)
  {
    this.u8sTrackerTable = u8sTrackerTable;
  }

  @Nonnull
  public String getU8sConversationTable()
  {
    return this.u8sConversationTable;
  }

  public void setU8sConversationTable(@Nonnull final String u8sConversationTable)
  {
    this.u8sConversationTable = u8sConversationTable;
  }

  @Nonnull
  public String getU8sAppointmentTable()
  {
    return this.u8sAppointmentTable;
  }

  public void setU8sAppointmentTable(@Nonnull final String u8sAppointmentTable)
  {
    this.u8sAppointmentTable = u8sAppointmentTable;
  }

  @Nonnull
  public String getU8sTaskTable()
  {
    return this.u8sTaskTable;
  }

  public void setU8sTaskTable(@Nonnull final String u8sTaskTable)
  {
    this.u8sTaskTable = u8sTaskTable;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams()
  {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
  {
    this.optionalParams = optionalParams;
  }
}
