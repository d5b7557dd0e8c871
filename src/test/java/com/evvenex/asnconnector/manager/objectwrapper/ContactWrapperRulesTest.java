/*
 * Builds bare AsnNetDatabaseContact records and checks what ContactWrapper makes of them. Each
 * display-name assertion uses a fresh wrapper over the same record, which gains one more field
 * each time. The presence checks reuse one ContactWrapperMutable and feed it AsnPresence objects
 * one after another, so each expectation depends on the state left by the call before.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import static org.junit.Assert.assertEquals;

import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnPresence;

import org.junit.Test;

/** The display-name fallbacks and the reading of the server's presence state. */
public class ContactWrapperRulesTest {

    @Test
    public void displayNameFallsBackToNameSipAndNumber() {
        // The fields are set from lowest to highest priority, so each assertion shows the next
        // field taking over: the mobile number alone, then the SIP address with its "sip:" prefix
        // dropped, then the last name, then the explicit display name.
        AsnNetDatabaseContact contact = new AsnNetDatabaseContact();
        contact.setU8sPhoneMobile("+49 170 1234567");
        assertEquals("+49 170 1234567", new ContactWrapper(contact).getDisplayName());
        contact.setU8sSIPAddress("sip:dora@partner.test");
        assertEquals("dora@partner.test", new ContactWrapper(contact).getDisplayName());
        contact.setU8sLastName("Berg");
        assertEquals("Berg", new ContactWrapper(contact).getDisplayName());
        contact.setU8sDisplayName("Dora Berg (Partner)");
        assertEquals("Dora Berg (Partner)", new ContactWrapper(contact).getDisplayName());
        // A null record is expected to give an empty string rather than null or an exception.
        assertEquals("", new ContactWrapper((AsnNetDatabaseContact) null).getDisplayName());
    }

    @Test
    public void presenceStateFromFlags() {
        ContactWrapperMutable contact = new ContactWrapperMutable(new AsnNetDatabaseContact());
        // The states and expected results pair up by index. The high bits act as flags on the low
        // value: 1 alone is AVAILABLE, 1 with 0x08000000 is OFFLINE, 1 with 0x20000000 is IDLE,
        // but 2 with 0x08000000 is still BUSY. The values 0 and 7 both fall to OFFLINE.
        int[] states = {1, 1 | 0x08000000, 1 | 0x20000000, 2 | 0x08000000, 3, 4, 0, 7};
        ContactWrapper.PresenceState[] expected = {ContactWrapper.PresenceState.AVAILABLE, ContactWrapper.PresenceState.OFFLINE,
            ContactWrapper.PresenceState.IDLE, ContactWrapper.PresenceState.BUSY, ContactWrapper.PresenceState.ABSENT,
            ContactWrapper.PresenceState.DND, ContactWrapper.PresenceState.OFFLINE, ContactWrapper.PresenceState.OFFLINE};
        for (int i = 0; i < states.length; i++) {
            AsnPresence presence = new AsnPresence();
            presence.setIPresenceState(states[i]);
            contact.setPresence(presence);
            // The message carries the raw state, so a failure names the entry that broke.
            assertEquals("state " + states[i], expected[i], contact.getPresenceState());
        }
        // An update without a state keeps the known one.
        contact.mergePresence(new AsnPresence());
        // The last state set was 7, read as OFFLINE, so the empty merge must leave OFFLINE.
        assertEquals(ContactWrapper.PresenceState.OFFLINE, contact.getPresenceState());
    }

    @Test
    public void unknownPresenceIsRestored() {
        // Starts from a known state, 2 (BUSY), so the restore has a value to bring back.
        ContactWrapperMutable contact = new ContactWrapperMutable(new AsnNetDatabaseContact());
        AsnPresence presence = new AsnPresence();
        presence.setIPresenceState(2);
        contact.setPresence(presence);
        // A lost connection shows the presence as unknown until it is restored.
        contact.setUnknownPresence();
        assertEquals(ContactWrapper.PresenceState.UNKNOWN, contact.getPresenceState());
        // Expected to return the state held before setUnknownPresence, here BUSY, not the UNKNOWN
        // shown in between.
        contact.restorePresence();
        assertEquals(ContactWrapper.PresenceState.BUSY, contact.getPresenceState());
    }
}
