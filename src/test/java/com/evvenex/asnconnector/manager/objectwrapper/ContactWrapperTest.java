package com.evvenex.asnconnector.manager.objectwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvenex.asn.AsnPresence;
import com.evvenex.asnconnector.util.gson.GsonFactory;

import org.junit.Test;

/**
 * A contact as the server reports it in a presence (GetAndSubscribePresence), read with the
 * app's own Gson setup and wrapped the way ContactManager does it.
 */
public class ContactWrapperTest {

    private static final String PRESENCE_JSON = "{"
            + "\"u8sContactId\":\"sip:anna.berg@example.com\","
            + "\"iPresenceState\":1073741826," // EBUSY (2) plus the mobile-availability flag
            + "\"asnCustomNote\":{\"u8sContactID\":\"sip:anna.berg@example.com\",\"u8sNote\":\"Back at 3 pm\"},"
            + "\"asnRemoteContact\":{"
            + "\"u8sEntryIDDB\":\"DB11\",\"u8sEntryIDStore\":\"ctiserver\",\"u8sEntryID\":\"sip:anna.berg@example.com\","
            + "\"u8sDisplayName\":\"Anna Berg\",\"u8sSIPAddress\":\"sip:anna.berg@example.com\","
            + "\"u8sPhoneBusiness\":\"+49 89 1234-100\","
            + "\"optionalParams\":{\"jpegPhotoHash\":{\"binarydata\":\"NWYyYjlj\"}}},"
            + "\"seqPhoneLines\":[{\"u8sLinePhoneNumber\":\"tel:+49891234100\",\"u8sLineNumber\":\"+49891234100\","
            + "\"iState\":0,\"iDoNotDisturb\":0,\"iForwardFeaturesPBX\":0}]"
            + "}";

    @Test
    public void contactFromServerPresence() {
        AsnPresence presence = GsonFactory.create().fromJson(PRESENCE_JSON, AsnPresence.class);

        ContactWrapperMutable contact = new ContactWrapperMutable(presence.getAsnRemoteContact());
        assertEquals(ContactWrapper.PresenceState.UNKNOWN, contact.getPresenceState());
        contact.setPresence(presence);

        assertEquals("Anna Berg", contact.getDisplayName());
        assertEquals(ContactWrapper.PresenceState.BUSY, contact.getPresenceState());
        assertEquals("Back at 3 pm", contact.getNote());
        assertEquals("anna.berg@example.com", contact.getSipFormattedForUser());
        assertEquals("5f2b9c", contact.getImageHash());
        assertTrue(contact.matchesPhone("+49891234100"));
        assertEquals("+49891234100", contact.getMergedLines().get(0).getPhoneNumber());

        // Identity is the contact id: a plain wrapper of the same server contact is equal.
        assertEquals(new ContactWrapper(presence.getAsnRemoteContact()), contact);

        // A lost connection shows the presence as unknown until it is restored.
        contact.setUnknownPresence();
        assertEquals(ContactWrapper.PresenceState.UNKNOWN, contact.getPresenceState());
        contact.restorePresence();
        assertEquals(ContactWrapper.PresenceState.BUSY, contact.getPresenceState());
    }
}
