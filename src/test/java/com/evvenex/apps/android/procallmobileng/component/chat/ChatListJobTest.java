/*
 * A Robolectric test of anna's chat list: each conversation's last message and the unread badge on
 * the chats tab are shown, and the search across all chats is opened from the main menu. It finds
 * a message by a word and shows only empty section headers when nothing matches.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.app.Activity;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat list and the search in all chats. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatListJobTest {
    /**
     * A new ChatRun for each test, which logs in anna and opens the chats tab.
     */
    private ChatRun run;

    @Before
    public void logIn() throws Exception {
        // The @Before runs before each test, so every test starts logged in on the chat list.
        run = new ChatRun();
    }

    @After
    public void stop() {
        // Ends the app process before stopping the server, so the test leaves nothing running.
        run.stop();
    }

    @Test
    public void chatListShowsLastMessageAndUnreadCountAndSearchFindsMessage() throws Exception {
        // The list shows the newest message of each conversation as its preview, so these two
        // texts prove that two conversations have loaded.
        assertTrue(ChatRun.shows(run.main, "And the projector cable."));
        assertTrue(ChatRun.shows(run.main, "Thanks, I forwarded it to purchasing."));
        // ben's two new messages: one conversation with unread messages on the chats tab.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(run.main.findViewById(R.id.chats_tab)).equals("Chats\n1\n"), 20));

        // The search button opens a separate search activity, which is then built from the intent
        // the click started.
        shadowOf(run.main).clickMenuItem(R.id.action_search);
        Activity search = ChatRun.next(run.main);
        ChatSearchFragment searchFragment = ChatRun.fragment(search, ChatSearchFragment.class);
        // The fragment's query listener is called directly, just as typing into its search view
        // would call it.
        searchFragment.onQueryTextChange("quarterly");
        assertTrue(ChatRun.shows(search, "I will bring the quarterly figures."));
        // Nothing found: the code keeps its empty section headers, without rows.
        searchFragment.onQueryTextChange("zebra");
        // The text "UC Client\n" is removed from the screen's texts, so what is left must be just
        // the two section headers in order.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(search.getWindow().getDecorView()).replace("UC Client\n", "").equals("Chats\nMessage\n"), 20));
    }
}
