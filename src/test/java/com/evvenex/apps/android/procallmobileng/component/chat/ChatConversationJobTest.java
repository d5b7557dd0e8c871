/*
 * A Robolectric test in which anna opens her conversation with ben from the chats tab and uses it
 * against the stub server. A single test method runs the steps in order, and each step depends on
 * the state the previous ones left. The steps are: history is shown and reported read, a message
 * is sent, ben speaks live, a reply is quoted, a message is forwarded to carla, a message is
 * deleted, and a search is run. Each server-side effect is checked through run.chat, which reads
 * the server's stored chat events for conversation C-anna-ben or C-anna-carla.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One conversation with ben, as anna sees and uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatConversationJobTest {
    /**
     * Holds the logged-in app and the server for one test; it is created anew before each test and
     * stopped after it.
     */
    private ChatRun run;

    @Before
    public void logIn() throws Exception {
        // Starts the server, logs in as anna through the deep link and switches to the chats tab,
        // so every test begins on the chat list.
        run = new ChatRun();
    }

    @After
    public void stop() {
        // Ends the app process before stopping the server, so the app does not go on talking to a
        // server that has already gone.
        run.stop();
    }

    @Test
    public void conversationHistorySendReceiveReadReplyForwardDeleteAndSearch() throws Exception {
        // Opens the conversation by its row, then builds the activity that the click started.
        ChatRun.clickRow(run.main, "Ben Hoffmann");
        Activity chatScreen = ChatRun.next(run.main);
        // The history loads from the server, so this waits for one of ben's earlier messages to
        // appear.
        assertTrue(ChatRun.shows(chatScreen, "I will bring the quarterly figures."));
        // The title shows once, in the screen's own title area of the bar.
        assertEquals(1, AppRun.texts(ChatRun.toolbar(chatScreen.getWindow().getDecorView())).split("Ben Hoffmann", -1).length - 1);
        // Shown, the incoming messages are reported read: ben's stored message carries it.
        assertTrue(AppRun.waitFor(() -> Boolean.TRUE.equals(ChatRun.last(run.chat.events("C-anna-ben")).getAsnChatMessage().getBRead()), 20));

        // The chatkit input holds both the text field and the send button that the steps below
        // drive.
        com.stfalcon.chatkit.messages.MessageInput input = chatScreen.findViewById(R.id.chatInput);
        // Text made only of spaces leaves the send button disabled, so a blank message cannot be
        // sent.
        input.getInputEditText().setText("   ");
        assertFalse(input.getButton().isEnabled());
        input.getInputEditText().setText("See you at ten.");
        input.getButton().performClick();
        assertTrue(ChatRun.shows(chatScreen, "See you at ten."));
        // Sending goes through the server: the wait ends once the server's newest event in the
        // conversation holds the typed text.
        assertTrue(AppRun.waitFor(() -> "See you at ten.".equals(ChatRun.last(run.chat.events("C-anna-ben")).getAsnChatMessage().getU8sMessage()), 20));
        // The stored event carries anna's SIP URI as its sender.
        assertEquals("sip:anna@stub.test", ChatRun.last(run.chat.events("C-anna-ben")).getU8sSenderURI());
        // The server's copy merged into the sent message: shown once.
        assertEquals(1, AppRun.texts(chatScreen.getWindow().getDecorView()).split("See you at ten\\.", -1).length - 1);

        // The server pushes a message from ben, and it must show on the open screen without a
        // reload.
        run.chat.say("ben", "C-anna-ben", "Live from Ben.");
        assertTrue(ChatRun.shows(chatScreen, "Live from Ben."));
        // The live message is also reported read, because the screen is showing it.
        assertTrue(AppRun.waitFor(() -> Boolean.TRUE.equals(ChatRun.last(run.chat.events("C-anna-ben")).getAsnChatMessage().getBRead()), 20));

        // Picks Reply on an older message, so that the next send carries that message as the event
        // it replies to.
        ChatRun.action(chatScreen, "I will bring the quarterly figures.", "Reply");
        input.getInputEditText().setText("Thanks!");
        input.getButton().performClick();
        assertTrue(AppRun.waitFor(() -> "Thanks!".equals(ChatRun.last(run.chat.events("C-anna-ben")).getAsnChatMessage().getU8sMessage()), 20));
        // The reply event nests the quoted event, and that event's text is the message picked for
        // the reply.
        assertEquals("I will bring the quarterly figures.", ChatRun.last(run.chat.events("C-anna-ben")).getAsnChatMessage().getAsnReplyToEvent().getAsnChatMessage().getU8sMessage());

        // Forward opens a contact chooser; the message lands in the separate conversation with
        // carla.
        ChatRun.action(chatScreen, "And the projector cable.", "Forward");
        Activity forward = ChatRun.next(chatScreen);
        ChatRun.clickRow(forward, "Carla Jansen");
        View fab = forward.findViewById(R.id.fab);
        // The floating button appears only after a contact has been picked, so the test waits
        // until it is shown before tapping it.
        assertTrue(AppRun.waitFor(fab::isShown, 10));
        fab.performClick();
        assertTrue(AppRun.waitFor(() -> "And the projector cable.".equals(ChatRun.last(run.chat.events("C-anna-carla")).getAsnChatMessage().getU8sMessage()), 20));
        // The forwarded copy keeps ben, the original sender, as its forward origin.
        assertEquals("sip:ben@stub.test", ChatRun.last(run.chat.events("C-anna-carla")).getAsnChatMessage().getU8sForwardOrigin());

        ChatRun.action(chatScreen, "Yes, at ten in the small meeting room.", "Delete");
        // Deleting removes the message from the screen once the server has confirmed it.
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(chatScreen.getWindow().getDecorView()).contains("small meeting room"), 20));
        assertTrue(run.chat.deleted("C-anna-ben", "sip:anna@stub.test").contains(3));

        // The menu item with id Menu.FIRST opens the search field on this screen.
        shadowOf(chatScreen).clickMenuItem(android.view.Menu.FIRST);
        TextView searchInput = chatScreen.findViewById(R.id.chatSearchInput);
        searchInput.setText("figures");
        // The search runs on the keyboard's search action, not on each keystroke.
        searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // "figures" occurs in a single message, so the counter reads 1/1 (match 1 of 1).
        assertTrue(AppRun.waitFor(() -> "1/1".contentEquals(((TextView) chatScreen.findViewById(R.id.chatSearchCount)).getText()), 20));
    }
}
