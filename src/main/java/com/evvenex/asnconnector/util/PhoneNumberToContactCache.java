/*
 * Caches contacts by ContactId and finds contacts by phone number or SIP URI. contactCache holds
 * the contacts. phonenumberToContactCache maps each string that has been searched or indexed to
 * the ids that match it. phonenumberToContactCacheBlacklist remembers strings for which a full
 * scan found nothing. A lookup tries the map, then the blacklist, then scans every contact, and
 * the outcome is stored either in the map or in the blacklist. Adding a contact updates the keys
 * that already exist and clears the blacklist entries it matches, so earlier misses are searched
 * again.
 */
package com.evvenex.asnconnector.util;

import com.evvenex.asnconnector.manager.objectwrapper.ContactId;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.util.reflection.CloneUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Caches contacts by their id and maps phone numbers and SIP URIs to the matching contacts.
 */
public class PhoneNumberToContactCache implements Serializable {

    /**
     * Holds the contacts in use; size, contains and every result come from this map.
     */
    private Map<ContactId, ContactWrapper> contactCache = new HashMap<>();
    /**
     * A key is the exact string given to a search or the SIP URI of a contact; the value is the
     * set of matching ids, and a key whose set becomes empty is removed.
     */
    private Map<String, Set<ContactId>> phonenumberToContactCache = new HashMap<>();

    /**
     * If the last time we searched for this number, we never find any matches.
     * When this number are searched a next time, it returns quiet. (So it prevents a loop iteration, to find nothing)
     *
     * When a contact is added, the entries matching it are removed.
     */
    @Nonnull
    private final Set<String> phonenumberToContactCacheBlacklist = new HashSet<>();

    public PhoneNumberToContactCache() {
    }

    public PhoneNumberToContactCache(List<ContactWrapper> contactList) {
        // The contacts are added one at a time, so the rules for null and for duplicate ids in
        // addContactToLookup apply to each one.
        addContactsToLookup(contactList);
    }

    public void addContactToLookup(@Nullable ContactWrapper contact) {
        if (contact == null) {
            return;
        }

        ContactId id = contact.getContactId();
        if (id == null) {
            return;
        }

        // Removes the old entry for the same id first, using the old wrapper's numbers, so keys
        // that matched only the old data no longer point to this id.
        removeContactFromLookup(contactCache.get(id));
        contactCache.put(id, contact);
        // Only keys that are already in the map are updated; a new phone number becomes a key the
        // first time it is searched.
        for (String entry : getMatchingEntries(phonenumberToContactCache.keySet(), contact)) {
            phonenumberToContactCache.get(entry).add(id);
        }
        String sipUri = contact.getSipUri();
        // The SIP URI is indexed at once even if no one has searched for it yet, so an exact SIP
        // lookup takes the fast path.
        if (! StringUtils.isNullOrEmpty(sipUri)) {
            Set<ContactId> entries = phonenumberToContactCache.get(sipUri);
            if (entries == null) {
                entries = new HashSet<>();
            }

            entries.add(id);

            phonenumberToContactCache.put(sipUri, entries);
        }

        // Remove from blacklist all SIP URIs and numbers matching the new contact, so they are searched again
        phonenumberToContactCacheBlacklist.removeAll(getMatchingEntries(phonenumberToContactCacheBlacklist, contact));
    }

    public void removeContactFromLookup(@Nullable ContactWrapper contact) {
        if (contact == null) {
            return;
        }

        // Nothing is unindexed unless the id was cached; a wrapper whose id is not cached returns
        // here.
        ContactWrapper cWrapper = contactCache.remove(contact.getContactId());;

        if (cWrapper == null)
            return;

        // Keys are found by matching this wrapper's current SIP URI and numbers, so a key that
        // matched only data the wrapper no longer has keeps the id.
        Set<String> entries = getMatchingEntries(phonenumberToContactCache.keySet(), contact);

        for (String entry : entries) {
            Set<ContactId> ids = phonenumberToContactCache.get(entry);
            if (ids != null) {
                ids.remove(contact.getContactId());

                if (ids.size() == 0) {  // no contacts for the key
                    phonenumberToContactCache.remove(entry);
                }
            }
        }
    }

    public void addContactsToLookup(@Nullable Collection<ContactWrapper> contacts) {
        if (contacts == null) {
            return;
        }

        for (ContactWrapper contact : contacts) {
            addContactToLookup(contact);
        }
    }

    public void removeContactsFromLookup(@Nullable Collection<ContactWrapper> contacts) {
        if (contacts == null) {
            return;
        }

        for (ContactWrapper contact : contacts) {
            removeContactFromLookup(contact);
        }
    }

    public int size() {
        return contactCache.size();
    }

    public void clear() {
        contactCache.clear();
        phonenumberToContactCache.clear();
        phonenumberToContactCacheBlacklist.clear();
    }

    public boolean contains(@Nullable ContactWrapper contactWrapper) {
        if (contactWrapper != null) {
            return contactCache.containsKey(contactWrapper.getContactId());
        }

        return false;
    }

    /**
     * Beware: the contacts are unordered!
     */
    public Collection<ContactWrapper> getContacts() {
        // Returns the map's values view and not a copy, so later adds and removes show through it.
        return contactCache.values();
    }

    public List<ContactWrapper> getContactList() {
        // Copies into a new list, so the list does not change when the cache does.
        return new ArrayList<>(contactCache.values());
    }

    public List<ContactWrapper> getContactListClone() {
        return CloneUtil.INSTANCE.clone(getContactList());
    }

    @Nullable
    public ContactWrapper getContactById(ContactId contactId) {
        return contactCache.get(contactId);
    }

    @Nullable
    public ContactWrapper findFirstContactByPhoneNumberOrSip(@Nonnull String phoneNumberOrSip) {
        Collection<ContactWrapper> result = findContactsByPhoneNumberOrSip(phoneNumberOrSip);

        // The results are a HashSet, so when several contacts match, the one returned is not
        // fixed.
        return result.iterator().hasNext() ? result.iterator().next() : null;
    }

    @Nullable
    public ContactWrapper findFirstContactBySip(@Nonnull String sip) {
        Collection<ContactWrapper> result = findContactsBySip(sip);

        return result.iterator().hasNext() ? result.iterator().next() : null;
    }

    @Nonnull
    public Collection<ContactWrapper> findContactsByPhoneNumberOrSip(@Nonnull String phoneNumberOrSip) {
        return findContactsByPhoneNumberOrSip(phoneNumberOrSip, false);
    }

    @Nonnull
    public Collection<ContactWrapper> findContactsBySip(@Nonnull String sip) {
        return findContactsByPhoneNumberOrSip(sip, true);
    }

    @Nonnull
    private Collection<ContactWrapper> findContactsByPhoneNumberOrSip(@Nonnull String phoneNumberOrSip, boolean sipOnly) {
        Set<ContactWrapper> result = new HashSet<>();

        // Fast path: if we have any stored contacts for this phone number, then return these contacts
        Set<ContactId> lContactIds = phonenumberToContactCache.get(phoneNumberOrSip);

        if (lContactIds != null && ! lContactIds.isEmpty()) {
            for (ContactId contactId : lContactIds) {
                // Ids whose contact is no longer cached are skipped; if every id is skipped, the
                // code goes on to the blacklist check and the scan.
                ContactWrapper contact = contactCache.get(contactId);

                if (contact != null) {
                    result.add(contact);
                }
            }
        }

        // found in the fast path
        if (! result.isEmpty())
            return result;

        // searched before without any match, so it skips the loop
        if (phonenumberToContactCacheBlacklist.contains(phoneNumberOrSip)) {
            return result;
        }

        // slow path: we don't have any yet.  Search by comparing the numbers and add
        //  a match to the cache
        // Search all contacts
        for (ContactWrapper contact : contactCache.values()) {

            if (sipOnly) {
                if (matchContactWithSip(contact, phoneNumberOrSip)) {
                    result.add(contact);
                }

            }
            else {
                if (matchContactWithPhonenumerOrSip(contact, phoneNumberOrSip)) {
                    result.add(contact);
                }
            }
        }

        if (! result.isEmpty()) {
            Set<ContactId> contactIDs = new HashSet<>();
            for (ContactWrapper c : result) {
                contactIDs.add(c.getContactId());
            }

            // Stores the match under the exact query string, so a later search with the same
            // string takes the fast path.
            phonenumberToContactCache.put(phoneNumberOrSip, contactIDs);
        }
        else {
            // We executed the "that-slow-path" and still found nothing --> add the number to a black-list
            //   so next time this executes very fast
            phonenumberToContactCacheBlacklist.add(phoneNumberOrSip);
        }

        return result;
    }

    private boolean matchContactWithSip(@Nonnull ContactWrapper contact, @Nonnull String sip) {
        return matchContactWithPhonenumerOrSip(contact, sip, true);
    }

    private boolean matchContactWithPhonenumerOrSip(@Nonnull ContactWrapper contact, @Nonnull String phoneNumerOrSip) {
        return matchContactWithPhonenumerOrSip(contact, phoneNumerOrSip, false);
    }

    private boolean matchContactWithPhonenumerOrSip(@Nonnull ContactWrapper contact, @Nonnull String phoneNumerOrSip, boolean sipOnly) {
        String sip = contact.getSipUri();

        // An exact SIP match counts in both modes. For example, a query "sip:a@x" matches a
        // contact whose SIP URI is "sip:a@x", but never one of its phone numbers.
        if (sip != null && sip.equals(phoneNumerOrSip)) {
            return true;
        }

        // Phone matching is skipped for SIP-only searches and for any query that starts with
        // "sip:".
        if (!sipOnly && ! phoneNumerOrSip.startsWith("sip:")) {
            if (contact.matchesPhone(phoneNumerOrSip)) {
                return true;
            }

            // A merged line counts only when its phone number equals the query exactly.
            for (LineWrapper mergedLine : contact.getMergedLines()) {
                if (mergedLine.getLineInfo() != null && mergedLine.getLineInfo().getU8sPhoneNumber().equals(phoneNumerOrSip)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Uses the full phone-or-SIP match, so both index maintenance and blacklist clearing treat a
     * key as matching whenever a full search would.
     */
    private Set<String> getMatchingEntries(@Nonnull Set<String> entries, @Nonnull ContactWrapper contact) {
        Set<String> matchingEntries = new HashSet<>();

        for (String entry : entries) {
            if (matchContactWithPhonenumerOrSip(contact, entry)) {
                matchingEntries.add(entry);
            }
        }

        return matchingEntries;
    }

}
