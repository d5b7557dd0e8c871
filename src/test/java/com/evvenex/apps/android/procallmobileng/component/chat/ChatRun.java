package com.evvenex.apps.android.procallmobileng.component.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.asn.AsnChatEvent;
import com.evvenex.stubserver.ChatOperations;
import com.evvenex.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support: anna's app (or another user's) on the chats tab; ben talks through the stand-in. */
public final class ChatRun {
    /**
     * The server this run logged in against; chat and the tests read and change its data.
     */
    final StubServer server;
    final ChatOperations chat;
    /**
     * The main activity of the logged-in app, left on the chats tab.
     */
    final Activity main;

    ChatRun() throws Exception {
        // Without a user name, the run logs in as anna.
        this("anna");
    }

    ChatRun(String user) throws Exception {
        server = AppRun.startServer(false);
        chat = ChatOperations.of(server);
        // Each user's password is the user name followed by "-pw", so "ben" logs in with "ben-pw".
        main = AppRun.launch(Uri.parse("ucclient://login?user=" + user + "&pass=" + user
                + "-pw&ssl=0&autologin&host=127.0.0.1&port=" + server.getListeningPort())).get();
        // The chats tab exists only once the login has reached the main screen, so the click below
        // must wait for it.
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.chats_tab) != null, 20));
        main.findViewById(R.id.chats_tab).performClick();
    }

    void stop() {
        AppRun.endProcess();
        server.stop();
    }

    public static boolean shows(Activity activity, String text) {
        // Waits up to 20 for the text to appear anywhere in the window's texts, and returns false
        // if it never does rather than failing.
        return AppRun.waitFor(() -> AppRun.texts(activity.getWindow().getDecorView()).contains(text), 20);
    }

    /** Clicks the list row that shows the text. */
    public static void clickRow(Activity activity, String text) {
        boolean shown = shows(activity, text);
        // When the assertion fails, its message is every text on the screen, which shows what the
        // screen held instead.
        assertTrue(AppRun.texts(activity.getWindow().getDecorView()), shown);
        View view = AppRun.find(activity.getWindow().getDecorView(), text);
        // Climbs from the text view to the row, which is the direct child of the RecyclerView. The
        // text must sit in a RecyclerView row, or the climb runs out of views.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The activity the given one started, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // Takes the next intent this activity started; it is null, and the line after it fails, if
        // the activity started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Builds the target class from the intent's component name, then creates, resumes and
        // shows the activity with that intent, much as the system would.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().visible().get();
    }

    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // The activity must be a FragmentActivity; the first fragment of the requested type is
        // returned.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Long-presses the message and picks the action from the code's dialog. */
    static void action(Activity chatScreen, String message, String action) {
        // clickRow first waits for the message to be shown and fails if it is not, so the
        // long-press below finds a laid-out row.
        clickRow(chatScreen, message);
        View row = AppRun.find(chatScreen.getWindow().getDecorView(), message);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // The result of this wait is not checked; if no dialog appears, the cast or getListView
        // below fails instead.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Dialog items are matched by their string form, so the action must be spelled exactly
            // as the dialog shows it.
            if (action.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                dialog.dismiss();
                return;
            }
        }
        throw new AssertionError("no action " + action);
    }

    /** Picks the menu entry (by position) of the screen's toolbar, as a tap on it does. */
    static void menu(Activity activity, int index) {
        // Waits until the toolbar menu has more than index items, because a screen may add its
        // entries after it is shown.
        AppRun.waitFor(() -> toolbar(activity.getWindow().getDecorView()).getMenu().size() > index, 10);
        android.view.Menu menu = toolbar(activity.getWindow().getDecorView()).getMenu();
        // Runs the item by its id, just as a tap on the entry would, without opening the overflow.
        menu.performIdentifierAction(menu.getItem(index).getItemId(), 0);
    }

    static androidx.appcompat.widget.Toolbar toolbar(View view) {
        // Depth-first: the view itself first, then each child in order. The first Toolbar found is
        // returned, or null if there is none.
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            return (androidx.appcompat.widget.Toolbar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.appcompat.widget.Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static AsnChatEvent last(List<AsnChatEvent> events) {
        // The newest event is the last in the list; an empty list throws.
        return events.get(events.size() - 1);
    }
}
