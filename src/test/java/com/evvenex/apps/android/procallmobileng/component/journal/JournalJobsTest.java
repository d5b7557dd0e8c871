/*
 * Robolectric tests for the journal tab and its entry detail screen, run against a stub server.
 * Before each test the app is launched with an auto-login URI aimed at the server's port, and the
 * test waits until two seeded entries are listed. The tests check several things: date grouping,
 * missed and unread marking, the unread filter, the tab's unread count, the detail screen, the
 * call-back dialog, swipe deletion, and entries pushed live. Checks read both the app's views and
 * the server's stored JSON records, because an action is only complete when both agree.
 */
package com.evvenex.apps.android.procallmobileng.component.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.stubserver.JournalOperations;
import com.evvenex.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.TimeZone;

/** The journal tab (material design JournalScreenFragment) and the entry detail against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JournalJobsTest {
    /**
     * Recreated for each test by openJournal and stopped in stop, so no journal state carries
     * between tests.
     */
    private StubServer server;
    private Activity main;
    private ActivityController<JournalContactDetailActivity> detail;
    /**
     * Holds the JVM's default zone so zoneBack can restore it for the test classes that run after
     * this one.
     */
    private static TimeZone zone;

    /** The phone is in a zone half an hour off UTC (India), set before the app formats its first date. */
    @BeforeClass
    public static void inIndia() {
        zone = TimeZone.getDefault();
        // The zone has to be set before any date is formatted, which is why this is in a
        // @BeforeClass method and not in @Before.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @AfterClass
    public static void zoneBack() {
        TimeZone.setDefault(zone);
    }

    @Before
    public void openJournal() throws Exception {
        server = AppRun.startServer(false);
        Uri base = Uri.parse(server.getBaseUrl());
        // Auto-login as the seeded user with SSL off, on the port taken from the server's base
        // URL, so the app talks to this test's server instance.
        main = AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&ssl=0&autologin&host=127.0.0.1&port=" + base.getPort())).get();
        // The tab is only in the layout once login has finished, so the test waits for it before
        // clicking it.
        assertTrue(AppRun.waitFor(() -> main.findViewById(R.id.journal_tab) != null, 30));
        main.findViewById(R.id.journal_tab).performClick();
        // Ben's entry carries only his contact id: his name comes from the contact records.
        boolean shown = AppRun.waitFor(() -> list().contains("Ben Hoffmann") && list().contains("Olaf Petersen"), 20);
        assertTrue(list(), shown);
    }

    @After
    public void stop() {
        // detail is set only by openDetail, so tests that never open an entry skip this teardown.
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        AppRun.endProcess();
        server.stop();
    }

    private RecyclerView recycler() {
        return main.findViewById(R.id.recyclerViewWithoutFab);
    }

    private String list() {
        return AppRun.texts(recycler());
    }

    /** The row of the list showing the text. */
    private View row(String text) {
        // Only children of the RecyclerView that are currently laid out are searched, so a row
        // scrolled off screen gives null.
        for (int i = 0; i < recycler().getChildCount(); i++) {
            if (AppRun.texts(recycler().getChildAt(i)).contains(text)) {
                return recycler().getChildAt(i);
            }
        }
        return null;
    }

    /** The stand-in's record of anna's journal entry, or null once it is removed. */
    private JsonObject stored(String connectionId) {
        // Reads the server's live record list for the user, so a change the app sends is visible
        // here without reloading.
        for (JsonElement record : server.data.user("anna").getAsJsonObject("journal").getAsJsonArray("records")) {
            JsonObject entry = record.getAsJsonObject().getAsJsonObject("entry");
            // Records whose flags are 3 are skipped, so a removed entry reads as null, as the
            // javadoc says.
            if (entry.get("u8sConnectionID").getAsString().equals(connectionId) && record.getAsJsonObject().get("flags").getAsInt() != 3) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The tab's texts are its label line "Journal" followed, when there are unread entries, by the
     * count on a line of its own.
     */
    private String bubble() {
        return AppRun.texts(main.findViewById(R.id.journal_tab));
    }

    private Activity openDetail(String name) {
        // Only a tap on the contact image opens the detail; the test then rebuilds the activity
        // from the captured intent itself.
        row(name).findViewById(R.id.contact_image_container).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(JournalContactDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Kept in the field so stop can tear it down.
        detail = Robolectric.buildActivity(JournalContactDetailActivity.class, intent).setup().visible();
        return detail.get();
    }

    @Test
    public void listGroupedByDateWithMissedUnreadMarked() {
        // Positions in the joined text give the order: the header, then the newest entry, then the
        // older ones, with more than nine lines in total.
        String list = list();
        // Today: Carla (missed, 1 min ago) before Olaf (2 min ago, resolved by his number); three days ago: Ben.
        assertTrue(list, list.indexOf("Today") < list.indexOf("Carla Jansen") && list.indexOf("Carla Jansen") < list.indexOf("Olaf Petersen")
                && list.indexOf("Olaf Petersen") < list.indexOf("Ben Hoffmann") && list.split("\n").length > 9);
        TextView carla = row("Carla Jansen").findViewById(R.id.contactName);
        // A missed call's name is drawn in red; once it is read, the name turns black (see
        // openingAnEntryShowsItAndMarksItRead).
        assertEquals(Color.RED, carla.getCurrentTextColor());
        assertEquals(View.VISIBLE, row("Carla Jansen").findViewById(R.id.unmarkedIcon).getVisibility());
        assertEquals(View.INVISIBLE, row("Olaf Petersen").findViewById(R.id.unmarkedIcon).getVisibility());
        // Removing the label leaves only the count line, so "1\n" means exactly one unread entry.
        assertEquals("1\n", bubble().replace("Journal\n", ""));
    }

    @Test
    public void unreadFilterShowsOnlyUnreadDays() {
        shadowOf(main).clickMenuItem(R.id.filter_unread);
        assertTrue(AppRun.waitFor(() -> !list().contains("Olaf Petersen"), 20));
        assertTrue(list(), list().contains("Carla Jansen") && !list().contains("Ben Hoffmann") && list().split("\n").length == 4);
        // Once all are read the filtered list is empty; showing all again brings every day back.
        shadowOf(main).clickMenuItem(R.id.action_mark);
        assertTrue(AppRun.waitFor(() -> list().isEmpty(), 20));
        shadowOf(main).clickMenuItem(R.id.filter_unread);
        assertTrue(AppRun.waitFor(() -> list().contains("Carla Jansen") && list().contains("Ben Hoffmann"), 20));
    }

    @Test
    public void openingAnEntryShowsItAndMarksItRead() {
        Activity shown = openDetail("Carla Jansen");
        // "Not connected" appears only after the detail has loaded, so the other texts are read
        // after this wait.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(shown.getWindow().getDecorView()).contains("Not connected"), 20));
        String texts = AppRun.texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Carla Jansen") && texts.contains("Phone number") && texts.contains("+49 40 5550103"));
        // Opening the detail has to write the read flag through to the server record.
        assertTrue(AppRun.waitFor(() -> stored("J-1").get("iReadFlag").getAsInt() == 1, 20));
        // The list row and the tab's count must also update; "Journal\n" alone means the count is
        // gone.
        assertTrue(AppRun.waitFor(() -> ((TextView) row("Carla Jansen").findViewById(R.id.contactName)).getCurrentTextColor() == Color.BLACK
                && bubble().equals("Journal\n"), 20));
    }

    @Test
    public void callBackFromTheDetailOffersTheCallChoice() {
        Activity shown = openDetail("Olaf Petersen");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(shown.getWindow().getDecorView()).contains("Phone number"), 20));
        // Climbs from the label to the direct child of the RecyclerView, which is the view that
        // takes the click.
        View row = AppRun.find(shown.getWindow().getDecorView(), "Phone number");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20));
        String choice = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(choice, choice.contains("Call +49 89 4440201?") && choice.contains("Call with desk phone"));
        // The options are readable: their text contrasts with the dialog's background.
        TypedValue background = new TypedValue();
        // Resolves the dialog theme's background color so the test can measure it against the
        // option's text color.
        ShadowDialog.getLatestDialog().getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        TextView option = ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.button);
        // A contrast ratio of at least 4.5 is required for the first option's text.
        assertTrue(option.getText().toString(), ColorUtils.calculateContrast(option.getCurrentTextColor(), background.data) >= 4.5);
    }

    @Test
    public void detailShowsHowLongTheCallWasConnected() {
        // Olaf's call was connected for 185 s, whatever the phone's zone.
        Activity shown = openDetail("Olaf Petersen");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(shown.getWindow().getDecorView()).contains("Duration"), 20));
        String texts = AppRun.texts(shown.getWindow().getDecorView());
        // 185 s is 3 × 60 + 5, shown as "03:05"; the India zone set for the class must not shift
        // it.
        assertTrue(texts, texts.contains("Duration\n03:05"));
    }

    @Test
    public void markAllRead() {
        shadowOf(main).clickMenuItem(R.id.action_mark);
        // A single "mark all" must update the server record, the tab count and the row's unread
        // icon.
        assertTrue(AppRun.waitFor(() -> stored("J-1").get("iReadFlag").getAsInt() == 1 && bubble().equals("Journal\n")
                && row("Carla Jansen").findViewById(R.id.unmarkedIcon).getVisibility() == View.INVISIBLE, 20));
    }

    @Test
    public void swipeDeletesTheEntryOnTheServer() throws Exception {
        ItemTouchHelper.Callback swipe = null;
        // The ItemTouchHelper is added as an item decoration, so the loop looks for it there.
        for (int i = 0; i < recycler().getItemDecorationCount(); i++) {
            if (recycler().getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // The callback is reached through ItemTouchHelper's private mCallback field, so
                // the test can call getMovementFlags and onSwiped directly instead of simulating a
                // drag.
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                swipe = (ItemTouchHelper.Callback) callback.get(recycler().getItemDecorationAt(i));
            }
        }
        // Fails if no ItemTouchHelper was attached to the list.
        assertNotNull(swipe);
        RecyclerView.ViewHolder olaf = recycler().getChildViewHolder(row("Olaf Petersen"));
        // Date headers can't be swiped, entries only to the right.
        assertEquals(0, swipe.getMovementFlags(recycler(), recycler().getChildViewHolder(row("Today"))));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.RIGHT), swipe.getMovementFlags(recycler(), olaf));
        // Calls the swipe handler as a right swipe would; it has to delete the entry on the server
        // and remove its row.
        swipe.onSwiped(olaf, ItemTouchHelper.RIGHT);
        assertTrue(AppRun.waitFor(() -> stored("J-2") == null && !list().contains("Olaf Petersen"), 20));
        assertTrue(list().contains("Carla Jansen"));
    }

    @Test
    public void newEntryArrivesLiveButChatEntriesStayOut() {
        long now = System.currentTimeMillis();
        // The first entry is a chat entry (CallType 4, with a memo); it is stamped one second
        // earlier so the call entry below is the newest.
        JournalOperations.addEntry(server, "anna", entry("{u8sContactName:'Mila Novak',u8sPhoneNumber:'+49 221 3330301',iOrigin:0,"
                + "iInternal:0,iDurationTotal:0,iDurationConnected:0,u8sMemo:'hello',optionalParams:{CallType:4}}", now - 1000));
        // A 15 s call entry with nothing connected; this is the entry that must appear and count
        // as unread.
        JournalOperations.addEntry(server, "anna", entry("{u8sContactName:'Mila Novak',u8sPhoneNumber:'+49 221 3330301',iOrigin:0,"
                + "iInternal:0,iDurationTotal:15,iDurationConnected:0,optionalParams:{CallType:0}}", now));
        // The count goes from one to two, so only the call entry was counted.
        assertTrue(AppRun.waitFor(() -> list().contains("Mila Novak") && bubble().contains("2"), 20));
        String list = list();
        // The chat entry (CallType IM) is neither listed nor counted as unread.
        assertTrue(list, list.indexOf("Mila Novak") == list.lastIndexOf("Mila Novak") && list.indexOf("Mila Novak") < list.indexOf("Carla Jansen"));
    }

    @Test
    public void singleEntryEventsUpdateTheUnreadCount() {
        // The server can also report one entry at a time (asnJournalEntryChanged, iFlags 1 added, 2 changed).
        JsonObject missed = entry("{u8sConnectionID:'J-new',u8sContactName:'Mila Novak',u8sPhoneNumber:'+49 221 3330301',iOrigin:0,"
                + "iInternal:0,iReadFlag:0,iDurationTotal:15,iDurationConnected:0,optionalParams:{CallType:0}}", System.currentTimeMillis());
        // Flag 1 tells the app that an entry was added.
        entryChanged(1, missed);
        assertTrue(AppRun.waitFor(() -> list().contains("Mila Novak"), 20));
        // The count must go from the one seeded unread entry to two.
        assertTrue(bubble(), AppRun.waitFor(() -> bubble().replace("Journal\n", "").equals("2\n"), 10));

        // Carla's missed call read elsewhere: one unread left.
        JsonObject carla = stored("J-1").deepCopy();
        // A copy of the stored record is changed, so the server's own data stays unread and only
        // the pushed event can turn the row black.
        carla.addProperty("iReadFlag", 1);
        entryChanged(2, carla);
        assertTrue(AppRun.waitFor(() -> ((TextView) row("Carla Jansen").findViewById(R.id.contactName)).getCurrentTextColor() == Color.BLACK, 20));
        assertTrue(bubble(), AppRun.waitFor(() -> bubble().replace("Journal\n", "").equals("1\n"), 10));
    }

    /** The server tells anna of one entry: flags 1 added, 2 changed. */
    private void entryChanged(int flags, JsonObject entry) {
        // Event body: iFlags plus the entry under journalEntry.
        JsonObject event = new JsonObject();
        event.addProperty("iFlags", flags);
        event.add("journalEntry", entry);
        // The event goes to the user's first open session, which is the app's login from
        // openJournal.
        server.pushEvent(server.sessions("anna").get(0), "asnJournalEntryChanged", event);
    }

    private static JsonObject entry(String json, long start) {
        // Field names are unquoted, which Gson's lenient parsing accepts.
        JsonObject entry = new JsonParser().parse(json).getAsJsonObject();
        entry.addProperty("stStartTime", JournalOperations.time(start));
        // Stop time is the start plus iDurationTotal seconds, e.g. 15 gives 15000 ms after the
        // start, and 0 gives the start itself.
        entry.addProperty("stStopTime", JournalOperations.time(start + entry.get("iDurationTotal").getAsLong() * 1000));
        return entry;
    }
}
