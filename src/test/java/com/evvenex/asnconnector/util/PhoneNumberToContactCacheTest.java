/*
 * Drives PhoneNumberToContactCache through adding, looking up and removing small contacts built by
 * one helper. The checks cover number normalisation, matching by the trailing digits and lookup by
 * SIP address. They also cover the cache of numbers that found nobody, several contacts sharing
 * one number, and a contact added again with a changed SIP address. Each test uses its own cache,
 * so no state carries over between tests.
 */
package com.evvenex.asnconnector.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collection;

/** Number and SIP lookup of contacts: the match rules, the no-match list and its clearing when a contact comes. */
public class PhoneNumberToContactCacheTest {

    /**
     * The entry id doubles as the display name, and the database and store ids are fixed. Two
     * contacts made with the same id therefore carry identical ids, which the last test relies on.
     */
    private static ContactWrapper contact(String id, String sip, String business) {
        AsnNetDatabaseContact contact = new AsnNetDatabaseContact();
        contact.setU8sEntryID(id);
        contact.setU8sEntryIDDB("DB1");
        contact.setU8sEntryIDStore("STORE1");
        contact.setU8sDisplayName(id);
        contact.setU8sSIPAddress(sip);
        contact.setU8sPhoneBusiness(business);
        return new ContactWrapper(contact);
    }

    @Test
    public void numbersAndSipAddresses() {
        ContactWrapper ben = contact("ben", "sip:ben@stub.test", "+49 (30) 555-0102");
        PhoneNumberToContactCache cache = new PhoneNumberToContactCache();
        cache.addContactToLookup(ben);

        // Separators don't count; a shorter number matches by the trailing digits, from 7 digits on.
        assertEquals(ben, cache.findFirstContactByPhoneNumberOrSip("+49305550102"));
        // Dropping the space leaves seven digits, 5550102, which are the tail of 49305550102, so
        // Ben is found.
        assertEquals(ben, cache.findFirstContactByPhoneNumberOrSip("555 0102"));
        // Four digits are below the seven-digit minimum, so no match is expected even though they
        // end Ben's number.
        assertNull(cache.findFirstContactByPhoneNumberOrSip("0102"));
        // The SIP lookup is given the full address, including its "sip:" prefix.
        assertEquals(ben, cache.findFirstContactBySip("sip:ben@stub.test"));

        // A number found nowhere is remembered as such, until a contact with it is added.
        assertNull(cache.findFirstContactByPhoneNumberOrSip("+49405550103"));
        // Carla has a null SIP address and is found by her number alone. Finding her below shows
        // that adding her cleared the no-match just recorded for this number.
        ContactWrapper carla = contact("carla", null, "+49 40 5550103");
        cache.addContactToLookup(carla);
        assertEquals(carla, cache.findFirstContactByPhoneNumberOrSip("+49405550103"));

        // After removal, neither Ben's SIP address nor his number may find anything.
        cache.removeContactFromLookup(ben);
        assertNull(cache.findFirstContactBySip("sip:ben@stub.test"));
        assertNull(cache.findFirstContactByPhoneNumberOrSip("+49305550102"));
    }

    @Test
    public void aNumberFoundBeforeAlsoFindsAContactAddedLater() {
        ContactWrapper carla = contact("carla", null, "+49 40 5550103");
        PhoneNumberToContactCache cache = new PhoneNumberToContactCache();
        cache.addContactToLookup(carla);
        // This lookup makes the number a known hit before Dora arrives. The test then checks that
        // a number found earlier still picks up a contact added later.
        assertEquals(carla, cache.findFirstContactByPhoneNumberOrSip("+49405550103"));

        // Dora shares Carla's office number: a search for it now gives both.
        ContactWrapper dora = contact("dora", null, "+49 40 5550103");
        cache.addContactToLookup(dora);
        // The plural lookup must return every contact for the number. Order is not checked, only
        // the count of 2 and both members.
        Collection<ContactWrapper> found = cache.findContactsByPhoneNumberOrSip("+49405550103");
        // The found collection's toString is the failure message, so a failure shows what came
        // back.
        assertTrue(found.toString(), found.size() == 2 && found.containsAll(Arrays.asList(carla, dora)));
    }

    @Test
    public void aContactAddedAgainIsFoundOnlyUnderItsNewSipAddress() {
        PhoneNumberToContactCache cache = new PhoneNumberToContactCache();
        // The second contact has the same ids and number as the first and differs only in its SIP
        // address.
        cache.addContactToLookup(contact("ben", "sip:ben@stub.test", "+49 (30) 555-0102"));
        ContactWrapper moved = contact("ben", "sip:ben.hoffmann@stub.test", "+49 (30) 555-0102");
        cache.addContactToLookup(moved);

        assertEquals(moved, cache.findFirstContactBySip("sip:ben.hoffmann@stub.test"));
        // The old address must stop finding the contact once it is added again.
        assertNull(cache.findFirstContactBySip("sip:ben@stub.test"));
    }
}
