package com.evvenex.procallclient.util;

import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.connection.LocalizationProvider;
import com.evvenex.asnconnector.manager.ContactManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactId;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.StringUtils;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utility methods for journal entries.
 */
public class JournalUtil {

  /**
   * Marker stored as both DB and store id of fallback ContactIds. isFallbackContactId compares
   * against it, so changing it changes which ids count as fallback.
   */
  private static String FALLBACK_STRING = "localFallback";

  /**
   * Gets the name of the associated contact of a {@link AsnNetDatabaseJournal}.
   *
   * @param journalEntry The {@link AsnNetDatabaseJournal} to get the contact name from.
   *
   * @return The contact name, if there is any, that is either retrieved from the contact manager or
   * taken from the {@link AsnNetDatabaseJournal#setU8sContactName(String) u8sContactName}.
   */
  @Nonnull
  public static String getContactName(@Nonnull final AsnNetDatabaseJournal journalEntry, @Nonnull final ContactManager contactManager) {
    // Looks up only by the stored entry id or the name-based fallback id. Unlike
    // getContactNameOrNumber, there is no phone number search.
    final ContactWrapper contact = contactManager.getContactByContactId(JournalUtil.getContactId(journalEntry));

    if (contact != null) return contact.getDisplayName();

    // The manager knows no contact, so the stored name is preferred over the localized unknown
    // text.
    if (!journalEntry.getU8sContactName().isEmpty()) return journalEntry.getU8sContactName();

    return LocalizationProvider.localize("IDS_UNKNOWN");
  }

  /**
   * Gets the name of the associated contact (or the number) of a {@link
   * AsnNetDatabaseJournal}.
   *
   * @param journalEntry The {@link AsnNetDatabaseJournal} to get the contact name from.
   *
   * @return The contact name or the number, if there either is a contact name or a number
   * that can be either retrieved from the contact manager or taken from the {@link AsnNetDatabaseJournal#setU8sContactName(String)
   * u8sContactName}. Or the localized "unknown" text if none of the values are available.
   */
  @Nonnull
  public static String getContactNameOrNumber(@Nonnull final AsnNetDatabaseJournal journalEntry, @Nonnull final ContactManager contactManager) {
    // Searching by phone number first lets entries without an entry id still resolve to a known
    // contact.
    final ContactWrapper contact = contactManager.getContactByContactId(JournalUtil.getFallbackContactId(journalEntry, contactManager));

    if (contact != null) return contact.getDisplayName();

    if (!journalEntry.getU8sContactName().isEmpty()) return journalEntry.getU8sContactName();

    else if (!journalEntry.getU8sPhoneNumber().isEmpty()) return journalEntry.getU8sPhoneNumber();

    return LocalizationProvider.localize("IDS_UNKNOWN");
  }

  /**
   * Gets the {@link ContactId} from the {@link AsnNetDatabaseJournal} entry.
   *
   * @return The {@link ContactId} build from the journal entry.
   */
  @Nonnull public static ContactId getContactId(@Nonnull final AsnNetDatabaseJournal journal) {
    // Journals without a contact entry id get an id built from the display name and the fallback marker
    if (!StringUtils.isNullOrEmpty(journal.getU8sContactEntryID()))
      return new ContactId(journal.getU8sContactEntryID(), journal.getU8sContactEntryDBID(), journal.getU8sContactEntryStoreID());
    else
      return new ContactId(getDisplayName(journal), FALLBACK_STRING, FALLBACK_STRING);
  }

  /**
   * Checks if a ContactId was constructed from the journal entry's DisplayName because there is no {@link
   * AsnNetDatabaseJournal#getU8sContactEntryID() EntryId} set.
   *
   * @param contactId The {@link ContactId} to check.
   * @return true if the ContactId is the fallback contactId, constructed from the display name
   */
  public static boolean isFallbackContactId(final ContactId contactId) {
    // Both the DB and store parts must carry the marker. A matching entry id alone never makes an
    // id a fallback.
    return contactId.getU8sEntryIDDB().equals(FALLBACK_STRING) && contactId.getU8sEntryIDStore().equals(FALLBACK_STRING);
  }

  @Nonnull public static String getSipUri(@Nonnull final AsnNetDatabaseJournal journal) {
    // Checked in order: phone number, then contact entry id, then the CTI server user name. The
    // first two count only with a case-sensitive "sip:" prefix.
    if (journal.getU8sPhoneNumber().startsWith("sip:")) return journal.getU8sPhoneNumber();
    if (journal.getU8sContactEntryID().startsWith("sip:")) return journal.getU8sContactEntryID();
    return journal.getU8sCtiServerUserName();
  }

  @Nonnull public static String getPhoneNumber(@Nonnull final AsnNetDatabaseJournal journal) {
    return journal.getU8sPhoneNumber();
  }

  @Nonnull public static String getDisplayName(@Nonnull final AsnNetDatabaseJournal journal) {
    // A stored name wins; otherwise the formatted phone number is used.
    return !StringUtils.isNullOrEmpty(journal.getU8sContactName()) ?
            journal.getU8sContactName() : StringUtils.formatPhoneNumber(getPhoneNumber(journal));
  }

  /**
   * When several contacts share the number, the first match wins. Without a match it returns
   * getContactId.
   */
  @Nullable
  public static ContactId getFallbackContactId(@Nonnull final AsnNetDatabaseJournal journal, @Nonnull final ContactManager manager) {
    final String phoneNumber = getPhoneNumber(journal);
    if (!StringUtils.isNullOrEmpty(phoneNumber)) {
      final List<ContactWrapper> matchingContacts = manager.findContactByPhoneNumberOrSip(phoneNumber);
      // A null result is treated the same as no match.
      if ((matchingContacts != null) && !matchingContacts.isEmpty()) {
        return matchingContacts.get(0).getContactId();
      }
    }
    return getContactId(journal);
  }
}
