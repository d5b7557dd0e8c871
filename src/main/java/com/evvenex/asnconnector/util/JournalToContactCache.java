package com.evvenex.asnconnector.util;

import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.manager.JournalManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactId;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class JournalToContactCache {

    @Nonnull
    private PhoneNumberToContactCache phoneNumberToContactCache = new PhoneNumberToContactCache();

    public JournalToContactCache() {
    }

    public void addContactsToLookup(@Nonnull List<ContactWrapper> contactList) {
        phoneNumberToContactCache.addContactsToLookup(contactList);
    }

    public void removeContactsToLookup(@Nonnull List<ContactWrapper> contactList) {
        phoneNumberToContactCache.removeContactsFromLookup(contactList);
    }

    /**
     * Match a journal contact by SIP URI or Contact or phone number.
     *
     * Side effect: if a contact is found, copy the ContactId values to the journal
     * entry
     *
     * @param journalEntry The journal entry
     */
    @Nullable
    public ContactWrapper findContactForJournalEntry(@Nullable AsnNetDatabaseJournal journalEntry) {
        if (journalEntry == null) {
            return null;
        }

        {
            // Lookup by the contact id stored in the journal entry
            ContactId contactId = JournalManager.getContactIDFromJournalEntry(journalEntry);
            if (contactId != null) {
                ContactWrapper cachedContact = phoneNumberToContactCache.getContactById(contactId);
                // A hit by the stored id returns without changing the journal entry.
                if (cachedContact != null) {
                    return cachedContact;
                }
            }
        }

        // Lookup the phone number cache
        {
            // This lookup can fill the number cache or its blacklist as a side effect.
            ContactWrapper contactWrapper = phoneNumberToContactCache.findFirstContactByPhoneNumberOrSip(journalEntry.getU8sPhoneNumber());
            // A match without a ContactId counts as no match, since its ids could not be copied
            // into the entry.
            if (contactWrapper != null && contactWrapper.getContactId() != null) {
                journalEntry.setU8sContactEntryID(contactWrapper.getContactId().getU8sEntryID());
                journalEntry.setU8sContactEntryDBID(contactWrapper.getContactId().getU8sEntryIDDB());
                journalEntry.setU8sContactEntryStoreID(contactWrapper.getContactId().getU8sEntryIDStore());
                
                return contactWrapper;
            }
        }

        return null;
    }
}
