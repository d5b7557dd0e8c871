/*
 * Robolectric tests for starting chats from the new-chat screen. In one test ben, who has no chat
 * with carla yet, picks her through the contact search, and his first message creates exactly one
 * conversation between the two. In the other, anna reopens her existing chat with ben, creates a
 * titled group with ben and carla, removes carla through the participants screen and adds her
 * back. Each step is checked against the server's conversations and parties as well as the screen.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactSearchFragment;
import com.stfalcon.chatkit.messages.MessageInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group chat made, shown and changed; 1:1 chats started from a contact, with and without an earlier chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupChatJobTest {
    private ChatRun run;

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void oneToOneChatStartedWithNewContactSendsFirstMessage() throws Exception {
        // ben has no chat with carla yet.
        run = new ChatRun("ben");
        // The floating button on the chats tab opens the new-chat screen.
        run.main.findViewById(R.id.fab).performClick();
        Activity newChat = ChatRun.next(run.main);
        // Sends the query straight to the contact search fragment; carla is found by searching for
        // her, not from an existing chat.
        ChatRun.fragment(newChat, ContactSearchFragment.class).onQueryTextChange("carla");
        assertTrue(AppRun.waitTicking(() -> AppRun.texts(newChat.getWindow().getDecorView()).contains("Carla Jansen"), 20));
        ChatRun.clickRow(newChat, "Carla Jansen");
        Activity chat = ChatRun.next(newChat);
        // Waits until the attachment button is enabled before typing into the new chat.
        assertTrue(AppRun.waitFor(() -> chat.findViewById(R.id.attachmentButton).isEnabled(), 10));
        MessageInput input = chat.findViewById(R.id.chatInput);
        input.getInputEditText().setText("Hello Carla, welcome to the team.");
        input.getButton().performClick();

        List<String> parties = List.of("sip:ben@stub.test", "sip:carla@stub.test");
        // Exactly one conversation may exist between the two parties, and its newest event must be
        // the message just sent.
        assertTrue(AppRun.waitFor(() -> run.chat.conversationIds(parties).size() == 1 && "Hello Carla, welcome to the team."
                .equals(ChatRun.last(run.chat.events(run.chat.conversationIds(parties).get(0))).getAsnChatMessage().getU8sMessage()), 20));
    }

    @Test
    public void groupChatCreatedAndChangedAndOneToOneChatStarted() throws Exception {
        run = new ChatRun();
        // Waits for the chat list to load, which proves that anna's conversation with ben exists
        // before a chat with him is started.
        assertTrue(ChatRun.shows(run.main, "And the projector cable."));
        run.main.findViewById(R.id.fab).performClick();
        Activity newChat = ChatRun.next(run.main);
        ChatRun.clickRow(newChat, "Ben Hoffmann");
        Activity one2one = ChatRun.next(newChat);
        // Picking ben opens the existing conversation with its history, not an empty new one.
        assertTrue(ChatRun.shows(one2one, "And the projector cable."));

        // The new-chat screen is still alive in Robolectric, so its group-chat row can be clicked
        // after the 1:1 chat was opened.
        ChatRun.clickRow(newChat, "New group chat");
        Activity choose = ChatRun.next(newChat);
        ChatRun.clickRow(choose, "Ben Hoffmann");
        ChatRun.clickRow(choose, "Carla Jansen");
        // In this test, the toolbar entry at index 1 of the member chooser leads on to the create
        // screen.
        ChatRun.menu(choose, 1);
        Activity create = ChatRun.next(choose);
        assertTrue(ChatRun.shows(create, "Carla Jansen"));
        ((TextView) create.findViewById(R.id.edit_group_chat_title)).setText("Fair planning");
        // In this test, entry 0 of the create screen creates the group with the title typed above.
        ChatRun.menu(create, 0);
        Activity group = ChatRun.next(create);
        List<String> members = List.of("sip:anna@stub.test", "sip:ben@stub.test", "sip:carla@stub.test");
        // The creator is one of the three parties, so the new group is the only conversation with
        // exactly anna, ben and carla.
        assertTrue(AppRun.waitFor(() -> run.chat.conversationIds(members).size() == 1, 20));
        String id = run.chat.conversationIds(members).get(0);

        assertTrue(ChatRun.shows(group, "Fair planning"));
        // The menu item with id Menu.FIRST + 1 opens the participants list.
        shadowOf(group).clickMenuItem(android.view.Menu.FIRST + 1);
        Activity participants = ChatRun.next(group);
        assertTrue(ChatRun.shows(participants, "Ben Hoffmann"));
        assertTrue(ChatRun.shows(participants, "Carla Jansen"));

        // Carla removed through her row's actions, then invited again.
        View carla = AppRun.find(participants.getWindow().getDecorView(), "Carla Jansen");
        // Climbs to carla's row in the list, because the long-press is handled on the row, not on
        // the text.
        while (!(carla.getParent() instanceof RecyclerView)) {
            carla = (View) carla.getParent();
        }
        carla.performLongClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10);
        // The row's action dialog has a remove entry, which opens a second confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.participant_action_remove).performClick();
        // Waits for that confirmation dialog, an AlertDialog, before pressing its positive button.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The server must drop carla from the parties before the screen is checked.
        assertTrue(AppRun.waitFor(() -> !run.chat.parties(id).contains("sip:carla@stub.test"), 20));
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(participants.getWindow().getDecorView()).contains("Carla Jansen"), 20));

        // In this test, entry 0 of the participants toolbar opens the contact picker for adding
        // people.
        ChatRun.menu(participants, 0);
        Activity add = ChatRun.next(participants);
        ChatRun.clickRow(add, "Carla Jansen");
        // Entry 1 of the picker confirms the selection, and the server then adds carla back.
        ChatRun.menu(add, 1);
        assertTrue(AppRun.waitFor(() -> run.chat.parties(id).contains("sip:carla@stub.test"), 20));
        // The participants screen, still open behind the picker, shows carla again.
        assertTrue(ChatRun.shows(participants, "Carla Jansen"));
    }
}
