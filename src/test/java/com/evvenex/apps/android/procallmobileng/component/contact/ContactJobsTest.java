/*
 * Runs the contacts features end to end under Robolectric against a stub server, and its static
 * helpers are reused by ContactSearchRulesTest. Before each test the server is started and the
 * test user is logged in through a deep link, so every test begins on the main screen with the
 * favourites loaded. Each test then calls fragments, dialogs and menu items directly, builds any
 * started activity from its recorded intent, and polls the rendered text and the server's JSON
 * data until the expected result shows. After each test the app process is ended and then the
 * server is stopped.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.component.settings.note.NoteChangeActivity;
import com.evvenex.apps.android.procallmobileng.component.settings.note.NoteChangeFragmentMaterialDesign;
import com.evvenex.apps.android.procallmobileng.component.settings.presence.PresenceChangeActivity;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.procallclient.controller.ContactController;
import com.evvenex.procallclient.util.ObservableList;
import com.evvenex.stubserver.ContactOperations;
import com.evvenex.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The contacts tab, search, contact detail and the own presence, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ContactJobsTest {
    /**
     * Created anew for each test in logIn and stopped in stop; tests read and change its user data
     * directly to cause server-side events.
     */
    private StubServer server;
    /**
     * The main activity from logIn, already showing the favourites when a test starts.
     */
    private Activity main;

    @Before
    public void logIn() throws Exception {
        server = AppRun.startServer(false);
        // Delegates to the static overload so that other test classes can log in against their own
        // prepared server.
        main = logIn(server);
    }

    /** Logs anna in to the stand-in through the deep link and returns the main screen once it shows her favourites. */
    static Activity logIn(StubServer server) throws Exception {
        Uri base = Uri.parse(server.getBaseUrl());
        // The deep link takes the port from the server's base URL and uses the loopback host; the
        // autologin flag makes the app connect without a login screen, and get() takes the
        // activity out of the launch controller.
        Activity main = AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&ssl=0&autologin&host=127.0.0.1&port=" + base.getPort())).get();
        // The appearance of a favourite's name marks a finished login; if it never shows, the
        // assertion fails setup instead of letting tests run against an empty list.
        assertTrue(AppRun.waitFor(() -> screen(main).contains("Carla Jansen"), 30));
        return main;
    }

    @After
    public void stop() {
        // The app process is ended before the server stops, so that the app does not keep talking
        // to a server that is shutting down.
        AppRun.endProcess();
        server.stop();
    }

    static String screen(Activity activity) {
        // AppRun.texts renders the view tree as text; the assertions match labels and values as
        // neighbouring lines, as in "Status\nBusy", so a label and its value must stay adjacent in
        // the layout.
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            // Only added fragments are searched further, because asking a fragment that is not
            // attached for its child manager can throw.
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Waits while the clock runs on, so the app's delayed tasks (presence batches) come due. */
    static boolean waitTicking(BooleanSupplier condition) {
        // Each poll advances the paused main looper by 200 ms before it checks the condition, so
        // tasks posted with a delay come due; for example, a task delayed by one second runs by
        // the fifth poll.
        return AppRun.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        }, 20);
    }

    private ContactWrapper contact(String sip) {
        // get(0) throws when no contact matches, so callers pass only addresses whose contacts are
        // already loaded.
        return ProcallApp.getInstance().getContactManager().findContactByPhoneNumberOrSip(sip).get(0);
    }

    /** Favourites with presence, a presence change of another user, adding a contact by its address. */
    @Test
    public void contactsTab() {
        // The trailing line break matches the group header as a whole line rather than any text
        // that starts with the same word.
        assertTrue(screen(main).contains("Team\n"));
        // The initial presence comes from a delayed batch, hence waitTicking rather than a plain
        // check.
        assertTrue(waitTicking(() -> contact("sip:ben@stub.test").getPresenceState() == ContactWrapper.PresenceState.OFFLINE));
        // A controller that looks ben up as each event about him arrives (the chat list does so) finds him.
        List<List<ContactWrapper>> lookups = new CopyOnWriteArrayList<>();
        // The instance is not kept; the test depends on onEventPassed being called for contact
        // events once it has been constructed.
        new ContactController(ProcallApp.getInstance().getContactManager(), new ObservableList<>()) {
            @Override
            protected void onEventPassed(Action action, List<ContactWrapper> contacts, List<ContactWrapper> cache) {
                // Only events that involve this one address are recorded; each records the result
                // of findBySip at that moment, into a list that is safe to add to from the
                // callback while the test reads it.
                if (contacts.stream().anyMatch(contact -> "sip:ben@stub.test".equals(contact.getSipUri()))) {
                    lookups.add(findBySip("sip:ben@stub.test"));
                }
            }
        };

        JsonObject ben = server.data.user("ben");
        JsonObject busy = new JsonObject();
        busy.addProperty("iAbsentState", 2);
        // Sets the absent state to 2, which the assertion below expects the app to read as BUSY,
        // then sets a note, so the contact gets at least two events.
        ContactOperations.setAbsentState(server, ben, busy);
        ContactOperations.setNote(server, ben, "In a meeting");
        assertTrue(waitTicking(() -> screen(main).contains("In a meeting")));
        assertEquals(ContactWrapper.PresenceState.BUSY, contact("sip:ben@stub.test").getPresenceState());
        // More than one lookup means the test saw both changes, and none being empty means the
        // contact could be found during each event.
        assertTrue(lookups.size() > 1 && lookups.stream().noneMatch(List::isEmpty));

        fragment(((FragmentActivity) main).getSupportFragmentManager(), ContactListViewFragment.class)
                .onOptionsItemSelected(new RoboMenuItem(R.id.add_manually));
        // Idling runs the menu handler's posted work, so the dialog exists before
        // getLatestAlertDialog is called.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        EditText address = dialog.findViewById(R.id.sip_address);
        address.setText("dora at partner");
        // An input that is not in address form keeps the positive button disabled; only the second
        // text is accepted.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        address.setText("dora@partner.test");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(() -> screen(main).contains("dora@partner.test"), 20));
        // The new favourite must reach the server's stored favourites under its SIP presence id,
        // not just appear on screen.
        assertTrue(server.data.user("anna").get("favorites").toString().contains("\"u8sPresenceID\":\"sip:dora@partner.test\""));
    }

    /** Server and phone contacts by name and number, opening a hit, the empty state. */
    @Test
    public void search() {
        PhoneContacts.seed("Bea Local", "+49 30 7770707");
        // Without the contacts permission the search leaves out phone contacts, and "Bea Local"
        // would never appear.
        shadowOf(ProcallApp.getInstance()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity search = openSearch(main);
        ContactSearchFragment fragment = fragment(((FragmentActivity) search).getSupportFragmentManager(), ContactSearchFragment.class);

        // "be" matches the server user "Ben Hoffmann" and the phone contact "Bea Local" by name
        // but not "Carla Jansen".
        fragment.onQueryTextChange("be");
        assertTrue(waitTicking(() -> screen(search).contains("Ben Hoffmann") && screen(search).contains("Bea Local")
                && !screen(search).contains("Carla Jansen")));
        // A part of a number matches only the phone contact whose number contains it.
        fragment.onQueryTextChange("777");
        assertTrue(waitTicking(() -> screen(search).contains("Bea Local") && !screen(search).contains("Ben Hoffmann")));
        // Carla's number is found by its digits alone, without the country prefix or spaces.
        fragment.onQueryTextChange("5550103");
        assertTrue(waitTicking(() -> screen(search).contains("Carla Jansen")));
        // A one-element array lets the anonymous listener change the flag; it holds whichever
        // state the list last reported.
        boolean[] empty = {false};
        fragment.listComponent.addListener(new RecyclerViewComponent.RecyclerViewComponentListener() {
            @Override
            public void noDataDisplayed() {
                empty[0] = true;
            }

            @Override
            public void dataDisplayed() {
                empty[0] = false;
            }
        });
        fragment.onQueryTextChange("xyz");
        // The empty state is checked both through the listener and by the earlier hit no longer
        // being on screen.
        assertTrue(waitTicking(() -> empty[0] && !screen(search).contains("Carla Jansen")));

        fragment.onQueryTextChange("carla");
        assertTrue(waitTicking(() -> screen(search).contains("Carla Jansen")));
        click(search.getWindow().getDecorView(), "Carla Jansen");
        // The click only records the intent to start the detail; its target class is what is
        // checked.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** Opens the search screen with the contacts tab's search button. */
    static Activity openSearch(Activity main) {
        // Robolectric records the started search activity without creating it, so it is built from
        // the recorded intent and brought to the visible state.
        fragment(((FragmentActivity) main).getSupportFragmentManager(), ContactListViewFragment.class)
                .onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        return Robolectric.buildActivity(ContactSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    /** Clicks the nearest clickable view around the text. */
    static void click(View root, String text) {
        // Walks up from the view that holds the text to the nearest ancestor with a click
        // listener, stopping at the root, then idles the main looper so that work posted by the
        // click has run before the caller goes on.
        View view = AppRun.find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The detail of a favourite, its actions, its permissions and its favourites membership. */
    @Test
    public void detail() {
        // The note is set before the detail opens, so the detail must show it from its first load.
        ContactOperations.setNote(server, server.data.user("carla@stub.test"), "Back on Monday");
        click(main.getWindow().getDecorView(), "Carla Jansen");
        Activity detail = Robolectric.buildActivity(ContactDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // The "Permission" section appears only for favourites; both texts arrive asynchronously.
        assertTrue(waitTicking(() -> screen(detail).contains("Back on Monday") && screen(detail).contains("Permission")));
        assertTrue(screen(detail).contains("+49 40 5550103\n") && screen(detail).contains("carla@stub.test\n"));
        // The absent state in the detail's badge is checked through the drawable resource the
        // background was made from.
        assertEquals(R.drawable.absent, shadowOf(detail.findViewById(R.id.absentState_material_design).getBackground()).getCreatedFromResId());
        assertTrue(waitTicking(() -> contact("sip:carla@stub.test").getImageHash() != null));

        detail.findViewById(R.id.roundCallBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The call button opens a dialog with the contact's numbers; the mobile number is listed
        // with its type.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+49 172 5550103 (Mobile)"));
        detail.findViewById(R.id.roundMailBtn).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(detail).getNextStartedActivity().getAction());
        detail.findViewById(R.id.roundChatBtn).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().hasExtra("conversation_wrapper"));
        View row = AppRun.find(detail.getWindow().getDecorView(), "+49 172 5550103");
        // Climbs from the number's text up to its row, which holds the secondary button for that
        // number.
        while (row.findViewById(R.id.imageBtn2) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.imageBtn2).performClick();
        // The row's secondary button sends a message to the number, so the started intent has an
        // "sms" URI.
        assertEquals("sms", shadowOf(detail).getNextStartedActivity().getData().getScheme());
        // Passing Fragment.class returns the first fragment of the detail activity, whose menu
        // handler the following steps call.
        Fragment fragment = fragment(((FragmentActivity) detail).getSupportFragmentManager(), Fragment.class);
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.share_contact));
        // The share intent is wrapped in a chooser, so the vCard intent is read from EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/x-vcard", share.getType());
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.add_to_adress_book));
        assertEquals(Intent.ACTION_INSERT, shadowOf(detail).getNextStartedActivity().getAction());

        click(detail.getWindow().getDecorView(), "Blocked");
        // Clicking the current rights level, "Blocked", starts the permission screen, which is
        // built from its recorded intent.
        Activity rights = Robolectric.buildActivity(PermissionActivity.class, shadowOf(detail).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(rights).contains("Sees presence and call details"));
        click(rights.getWindow().getDecorView(), "Team");
        // Choosing "Team" must store the matching rights value under the contact's address in the
        // user's dynamicRights on the server.
        assertTrue(waitTicking(() -> server.data.user("anna").toString().contains("\"dynamicRights\":{\"sip:carla@stub.test\":" + 0x40000)));
        // The open detail follows the changed rights.
        assertTrue(waitTicking(() -> screen(detail).contains("Team") && !screen(detail).contains("Blocked")));

        // For a contact that is already a favourite the menu item asks for confirmation and then
        // removes it; the detail then drops its "Permission" section.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.add_to_favorites));
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitTicking(() -> !server.data.user("anna").get("favorites").toString().contains("U-carla")
                && !screen(detail).contains("Permission")));
        // The same item on a contact that is no longer a favourite adds it back without a dialog.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.add_to_favorites));
        assertTrue(waitTicking(() -> server.data.user("anna").get("favorites").toString().contains("U-carla")));
    }

    /** Own presence, presence profile and note, shown in the settings header and the bottom bar. */
    @Test
    public void ownPresence() {
        click(main.getWindow().getDecorView(), "Me");
        assertTrue(waitTicking(() -> screen(main).contains("Status")));
        click(main.getWindow().getDecorView(), "Status");
        // The status row starts its activity for a result; the test builds that activity and hands
        // its result back with receiveResult, because Robolectric does not pass results back on
        // its own.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity presence = Robolectric.buildActivity(PresenceChangeActivity.class, started).setup().visible().get();
        // Anna's presence profiles (her client item store) replace the default choices; the busy one sets a note.
        assertTrue(waitTicking(() -> screen(presence).contains("Customer meeting\nLunch break")));
        click(presence.getWindow().getDecorView(), "Customer meeting");
        shadowOf(main).receiveResult(started, shadowOf(presence).getResultCode(), shadowOf(presence).getResultIntent());
        // Choosing the profile must change three places: the presence state on the server, the
        // header rows on the main screen and the user's own contact.
        assertTrue(waitTicking(() -> server.data.user("anna").get("presenceState").getAsInt() == 2
                && screen(main).contains("Status\nBusy") && screen(main).contains("Note\nWith a customer")
                && contact("sip:anna@stub.test").getPresenceState() == ContactWrapper.PresenceState.BUSY));
        BitmapDrawable bar = (BitmapDrawable) ((ImageView) main.findViewById(R.id.bottom_navigation_presence_imageview)).getDrawable();
        // The bottom bar's presence icon is checked through the drawable name in the bitmap's
        // description.
        assertTrue(shadowOf(bar.getBitmap()).getDescription().contains("drawable/bottom_navigation_presence_busy"));
        click(main.getWindow().getDecorView(), "Note");
        started = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity note = Robolectric.buildActivity(NoteChangeActivity.class, started).setup().visible().get();
        ((EditText) note.findViewById(R.id.editTextNote)).setText("Out for lunch");
        // Saving through the fragment sets the note activity's result, which is then handed back
        // to the main screen in the same way as the status.
        fragment(((FragmentActivity) note).getSupportFragmentManager(), NoteChangeFragmentMaterialDesign.class).saveButtonClicked();
        shadowOf(main).receiveResult(started, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        assertTrue(waitTicking(() -> screen(main).contains("Note\nOut for lunch")));
        // The note must also reach the server's stored customNote, not only the screen.
        assertEquals("Out for lunch", server.data.user("anna").getAsJsonObject("customNote").get("u8sNote").getAsString());
    }

    /** A presence profile that removes the forwardings says so on its information page. */
    @Test
    public void presenceProfileRemovingForwards() {
        // The stored profile changes too, so a subscription answered after the event tells the same.
        JsonArray profiles = server.data.user("anna").getAsJsonObject("itemStores").getAsJsonArray("client-presenceprofiles");
        // Index 1 is the lunch profile, which is listed second on the status screen.
        JsonObject lunch = profiles.get(1).getAsJsonObject();
        lunch.addProperty("data", lunch.get("data").getAsString().replace("<dontchangeforward>", "<removeforwards>"));
        JsonObject changed = new JsonObject();
        changed.add("changedItems", profiles);
        // The event sends the whole changed profile list to the first session of the user, which
        // the app applies as changed items.
        server.pushEvent(server.sessions("anna").get(0), "asnClientPersistenceEvent", changed);
        click(main.getWindow().getDecorView(), "Me");
        assertTrue(waitTicking(() -> screen(main).contains("Status")));
        click(main.getWindow().getDecorView(), "Status");
        Activity presence = Robolectric.buildActivity(PresenceChangeActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().visible().get();
        assertTrue(waitTicking(() -> screen(presence).contains("Lunch break")));
        View row = AppRun.find(presence.getWindow().getDecorView(), "Lunch break");
        // Climbs from the profile's name to its row to reach that row's information button.
        while (row.findViewById(R.id.informationBtn) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.informationBtn).performClick();
        assertTrue(waitTicking(() -> screen(presence).contains("Remove all forwardings")));
    }
}
