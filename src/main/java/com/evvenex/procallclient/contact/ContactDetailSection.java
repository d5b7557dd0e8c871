/*
 * Holds one titled group of contact detail entries, tagged with a section type;
 * ContactDetailHelper fills it and drops it when it has no entries.
 */
package com.evvenex.procallclient.contact;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ContactDetailSection
{
  public enum ContactDetailSectionType
  {
    Chat,
    PermissionLevel,
    PhoneNumbers,
    FaxNumbers,
    Internet,
    BusinessCompany,
    Private,
    DataSource,
    CallActions,
    CallInfo,
    UnassigendPhones,
    OtherAddress,
    Appointments
  }

  private @Nonnull ContactDetailSectionType type;
  private @Nonnull List<ContactWrapperDetail> entries;
  private @Nonnull String title;

  /**
   * Starts with a new mutable ArrayList so that callers can add entries through getEntries.
   */
  public ContactDetailSection(@Nonnull ContactDetailSectionType type, @Nonnull String title)
  {
    this(type, new ArrayList<>(), title);
  }

  public ContactDetailSection(@Nonnull ContactDetailSectionType type, @Nonnull List<ContactWrapperDetail> entries,
                              @Nonnull String title)
  {
    this.type = type;
    // The given list is stored as it is, and getEntries returns that same list, so changes made
    // through either reference affect this section.
    this.entries = entries;
    this.title = title;
  }

  @Nonnull
  public ContactDetailSectionType getType()
  {
    return type;
  }

  public void setType(@Nonnull ContactDetailSectionType type)
  {
    this.type = type;
  }

  @Nonnull
  public List<ContactWrapperDetail> getEntries()
  {
    return entries;
  }

  public void setEntries(@Nonnull List<ContactWrapperDetail> entries)
  {
    this.entries = entries;
  }

  @Nonnull
  public String getTitle()
  {
    return title;
  }

  public void setTitle(@Nonnull String title)
  {
    this.title = title;
  }
}
