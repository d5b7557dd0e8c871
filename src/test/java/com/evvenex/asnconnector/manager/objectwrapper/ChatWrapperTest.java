/*
 * Plain JUnit tests of the chat list's sort order, unread counting and how server chat events
 * merge into a ChatWrapperMutable. The chat helper builds a conversation head event with sequence
 * id 1 and parties anna and ben, owned by anna, and the message helper builds message events with
 * a given sequence id, sender, text and create time. Everything goes in through add(), and the
 * tests read back by sequence id with get(), so a later event with the same id replaces the one
 * already held. Pending messages that anna composes are linked to the server's copy by their
 * cross-reference id.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asn.AsnChatEventConversation;
import com.evvenex.asn.AsnChatEventMessage;
import com.evvenex.asn.AsnChatParties;
import com.evvenex.asn.AsnChatParty;
import com.evvenex.asnconnector.util.AsnDateUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The rules the chat list and the conversation rest on: order, unread counting, merging the server's events. */
public class ChatWrapperTest {
    /**
     * ANNA is the owner passed to ChatWrapperMutable, so her messages count as her own, while
     * BEN's count as incoming.
     */
    private static final String ANNA = "sip:anna@stub.test";
    private static final String BEN = "sip:ben@stub.test";

    private static ChatWrapperMutable chat(String id) {
        AsnChatEvent head = new AsnChatEvent();
        head.setU8sConversationID(id);
        // The head event takes sequence id 1, which is why messages start at 2.
        head.setIConvSequenceID(1);
        AsnChatEventConversation conversation = new AsnChatEventConversation();
        AsnChatParties parties = new AsnChatParties();
        for (String uri : Arrays.asList(ANNA, BEN)) {
            AsnChatParty party = new AsnChatParty();
            party.setU8sContactURI(uri);
            parties.add(party);
        }
        conversation.setAsnChatParties(parties);
        conversation.setIConversationType(1);
        head.setAsnChatConversation(conversation);
        return new ChatWrapperMutable(ANNA, head);
    }

    private static AsnChatEvent message(String id, int seq, String sender, String text, long time) {
        AsnChatEvent event = new AsnChatEvent();
        event.setU8sConversationID(id);
        event.setIConvSequenceID(seq);
        event.setU8sSenderURI(sender);
        // The create time goes through AsnDateUtil from epoch milliseconds; it is what the date
        // comparator orders chats by.
        event.setAsnCreateTime(AsnDateUtil.getAsnSystemTime(new Date(time)));
        AsnChatEventMessage message = new AsnChatEventMessage();
        message.setU8sMessage(text);
        event.setAsnChatMessage(message);
        return event;
    }

    @Test
    public void chatsSortNewestFirstAndChatsWithoutMessagesLast() {
        ChatWrapperMutable old = chat("C1");
        old.add(message("C1", 2, BEN, "old", 1_000_000L));
        ChatWrapperMutable recent = chat("C2");
        recent.add(message("C2", 2, BEN, "recent", 9_000_000L));
        ChatWrapperMutable empty = chat("C3");
        // The chat without messages comes first in the input, so the sort has to move it to the
        // end.
        List<ChatWrapper> chats = new ArrayList<>(Arrays.asList(empty, old, recent));
        Collections.sort(chats, ChatWrapper.dateComparator);
        // C2 (created at 9,000,000 ms) comes before C1 (1,000,000 ms), and C3, which has no
        // message, comes last.
        assertEquals(Arrays.asList("C2", "C1", "C3"), Arrays.asList(chats.get(0).getId(), chats.get(1).getId(), chats.get(2).getId()));
    }

    @Test
    public void unreadCountStopsAtOwnReadOrMarkedReadMessage() {
        ChatWrapperMutable chat = chat("C1");
        chat.add(message("C1", 2, BEN, "a", 1000L));
        chat.add(message("C1", 3, ANNA, "b", 2000L));
        chat.add(message("C1", 4, BEN, "c", 3000L));
        chat.add(message("C1", 5, BEN, "d", 4000L));
        // Counting back from the newest message stops at anna's own message 3, so only 4 and 5
        // count: 2.
        assertEquals(2, chat.getUnreadIncomingMessagesCount());
        assertTrue(chat.hasUnreadIncomingMessages());

        AsnChatEvent read = message("C1", 5, BEN, "d", 4000L);
        read.getAsnChatMessage().setBRead(true);
        read.setBUpdate(true);
        // An update with the same sequence id 5 replaces the held message, and a read message ends
        // the count, giving 0.
        chat.add(read);
        assertEquals(0, chat.getUnreadIncomingMessagesCount());

        chat.add(message("C1", 6, BEN, "e", 5000L));
        // Only message 6 lies after the read message 5, so the count is 1.
        assertEquals(1, chat.getUnreadIncomingMessagesCount());
        // Moving the last read id forward to a held message returns true and clears the unread
        // state.
        assertTrue(chat.setLastReadConvSeqId(6));
        assertFalse(chat.hasUnreadIncomingMessages());
        // Only forward, and only to a held message.
        assertFalse(chat.setLastReadConvSeqId(4));
        // No message 9 is held.
        assertFalse(chat.setLastReadConvSeqId(9));
    }

    @Test
    public void serverEventsMergeIntoPendingMessageAndUpdatesOfUnknownOrDeletedMessages() {
        ChatWrapperMutable chat = chat("C1");
        AsnChatEvent pending = chat.generateChatEvent(ANNA, -1);
        pending.getAsnChatMessage().setU8sMessage("hi");
        // The cross-reference id is what ties this pending message to the server's copy below.
        pending.setU8sEventCrossRefID("X1");
        chat.add(pending);
        assertTrue(ChatWrapper.isPendingMessage(pending));

        // The server's copy (its sequence id, the same cross-reference id) replaces the pending state.
        AsnChatEvent echo = message("C1", 2, ANNA, "hi", 1000L);
        echo.setU8sEventCrossRefID("X1");
        echo.setIGlobTransactionID(7);
        chat.add(echo);
        // The echo replaces the pending message instead of adding a second one, and get(2) finds
        // it under the server's sequence id.
        assertEquals(1, chat.getEventsCount());
        assertFalse(ChatWrapper.isPendingMessage(chat.get(2)));

        // An update of a message not held is dropped; a deleted one is removed.
        AsnChatEvent update = message("C1", 8, BEN, "x", 2000L);
        update.setBUpdate(true);
        // add returns false when the update is for sequence 8, which is not held.
        assertFalse(chat.add(update));
        AsnChatEvent deleted = message("C1", 2, ANNA, "hi", 1000L);
        deleted.getAsnChatMessage().setBDeleted(true);
        chat.add(deleted);
        // A deleted flag on sequence 2 removes the message, so get returns null.
        assertNull(chat.get(2));
    }
}
