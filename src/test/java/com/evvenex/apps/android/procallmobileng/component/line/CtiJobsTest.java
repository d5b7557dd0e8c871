/*
 * Robolectric tests for the desk-phone line features, run against a stub server. The tests cover
 * line settings (do not disturb, forwarding, remote office, alias), a full call through the numpad
 * with hold, swap, digits, conference and hang-up, calling and redirecting a contact, the call
 * dialog's options, and forwarding driven by presence profiles. Each test logs in, then waits
 * until the CTI manager reports the first own line as monitored. The tests drive the app's
 * screens, which are built by hand from the intents the app starts. They check the server's
 * per-line JSON state, and the app's LineWrapper where it applies, waiting until both match.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.journal.JournalContactDetailActivity;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.ForwardProfileWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.PresenceProfileWrapper;
import com.evvenex.procallclient.Action;
import com.evvenex.procallclient.contact.ContactDetailHelper;
import com.evvenex.procallclient.contact.ContactWrapperDetail;
import com.evvenex.stubserver.CtiOperations;
import com.evvenex.stubserver.Operations;
import com.evvenex.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's desk-phone lines and calls, against the server stand-in's lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CtiJobsTest {
    /**
     * tel: URIs used as keys into the server's line state for each user.
     */
    static final String ANNA_LINE = "tel:+49305550101";
    static final String BEN_LINE = "tel:+49305550102";
    /** EnumCallState values. */
    static final int OFFERING = 0x2, RINGBACK = 0x8, CONNECTED = 0x20, CONFERENCED = 0x40, HOLD = 0x80;
    /**
     * Indexed by digit value, so DIGITS[digit - '0'] gives a key's button; for '4', that is
     * DIGITS[4], dialButton4.
     */
    static final int[] DIGITS = {R.id.dialButtonZero, R.id.dialButton1, R.id.dialButton2, R.id.dialButton3, R.id.dialButton4,
            R.id.dialButton5, R.id.dialButton6, R.id.dialButton7, R.id.dialButton8, R.id.dialButton9};
    private StubServer server;
    private Activity main;

    @Before
    public void login() throws Exception {
        // The field is static, so it would otherwise keep whatever an earlier test in the same JVM
        // left in it.
        CallActivity.CTI_SCREEN_VISIBLE = false;
        server = AppRun.startServer(false);
        main = AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&ssl=0&autologin&host=127.0.0.1&port=" + server.getListeningPort())).get();
        // The monitor cross-reference id is only set once the line is monitored, so events about
        // calls can only arrive after this.
        boolean monitored = AppRun.waitFor(() -> line() != null && line().getMonitorCrossRefId() != null, 30);
        // On failure, the message shows the lines and the connection state, to tell a missing line
        // from a missing connection.
        assertTrue("lines " + ProcallApp.getInstance().getCtiManager().getOwnLines() + ", connected "
                + ProcallApp.getInstance().getConnector().isConnected(), monitored);
    }

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    static LineWrapper line() {
        // Null until the CTI manager has reported any own line; the tests only use the first.
        return ProcallApp.getInstance().getCtiManager().getOwnLines().isEmpty() ? null : ProcallApp.getInstance().getCtiManager().getOwnLines().get(0);
    }

    /** The list row showing the text (the child of the list), or null. */
    static View row(Activity activity, String text) {
        // Returns the nearest ancestor that is a direct child of a RecyclerView, or null if the
        // text is not shown or no such list holds it.
        View found = AppRun.find(activity.getWindow().getDecorView(), text);
        while (found != null && !(found.getParent() instanceof RecyclerView)) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    static void assertShows(Activity activity, String text) {
        // The condition is polled because the screens fill in asynchronously; on failure, every
        // shown text is printed.
        boolean shown = AppRun.waitFor(() -> AppRun.texts(activity.getWindow().getDecorView()).contains(text), 20);
        assertTrue(AppRun.texts(activity.getWindow().getDecorView()), shown);
    }

    /** Taps the row, types the number into the number choice it opens and hands its answer back. */
    static void chooseNumber(Activity activity, String rowText, String number) {
        // The row starts ChooseNumberActivity for a result, and Robolectric records that intent
        // rather than opening the screen.
        row(activity, rowText).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The choice screen is built from the captured intent, so it gets the same extras as the
        // app would pass.
        Activity choice = Robolectric.buildActivity(ChooseNumberActivity.class, started.intent).setup().visible().get();
        AppRun.waitFor(() -> choice.findViewById(R.id.okButton) != null, 20);
        // The EditText is a sibling of the OK button, so it is looked up through the button's
        // parent.
        View ok = choice.findViewById(R.id.okButton);
        ((EditText) ((ViewGroup) ok.getParent()).findViewById(R.id.editText)).setText(number);
        ok.performClick();
        // Hands the choice screen's result back to the calling activity, which finishes the round
        // trip.
        shadowOf(activity).receiveResult(started.intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    @Test
    public void lineListShowsAndChangesTheLine() {
        Activity lines = Robolectric.buildActivity(LineSettingsActivity.class).setup().visible().get();
        assertShows(lines, "+49 30 5550101");
        // A live reference into the server data, so later reads see the app's writes.
        JsonObject state = Operations.lineState(server.data.user("anna"), ANNA_LINE);

        ((Switch) row(lines, "Do not disturb is on").findViewById(R.id.listitem_widget)).performClick();
        // Each toggle has to reach the server's flag, the LineWrapper and the switch state.
        assertTrue(AppRun.waitFor(() -> state.get("iDoNotDisturb").getAsInt() == 1 && line().isDoNotDisturb()
                && ((Switch) row(lines, "Do not disturb is on").findViewById(R.id.listitem_widget)).isChecked(), 20));
        ((Switch) row(lines, "Do not disturb is on").findViewById(R.id.listitem_widget)).performClick();
        assertTrue(AppRun.waitFor(() -> state.get("iDoNotDisturb").getAsInt() == 0 && !line().isDoNotDisturb(), 20));

        chooseNumber(lines, "Call forwarding", "+4989 4440201");
        assertShows(lines, "+49 89 4440201");
        assertEquals("+4989 4440201", state.getAsJsonArray("seqLineForwards").get(0).getAsJsonObject().get("u8sDestination").getAsString());
        // A forward set from this row uses forward mode 1; the presence profile test expects mode
        // 2.
        assertEquals(1, line().getForwardedLines().get(0).getIForwardMode().intValue());
        // An empty number clears the forwarding; remote office below is switched off the same way.
        chooseNumber(lines, "Call forwarding", "");
        assertTrue(AppRun.waitFor(() -> state.getAsJsonArray("seqLineForwards").size() == 0 && line().getForwardedLines().isEmpty(), 20));

        chooseNumber(lines, "Remote office is on", "+49 171 4440201");
        assertShows(lines, "+49 171 4440201");
        assertEquals(1, state.getAsJsonObject("remoteOfficeState").get("iEnabled").getAsInt());
        chooseNumber(lines, "Remote office is on", "");
        assertTrue(AppRun.waitFor(() -> state.getAsJsonObject("remoteOfficeState").get("iEnabled").getAsInt() == 0
                && line().getRemoteOffice().getIEnabled() == 0, 20));

        // Renaming uses an inline editor inside the line screen, not a separate activity.
        row(lines, "Line name").performClick();
        assertTrue(AppRun.waitFor(() -> lines.findViewById(R.id.editLineName) != null, 20));
        ((EditText) lines.findViewById(R.id.editLineName).findViewById(R.id.editText)).setText("Front desk");
        // The alias is kept by the CTI manager, and the test asserts it there rather than on the
        // server.
        lines.findViewById(R.id.editLineName).findViewById(R.id.okButton).performClick();
        assertShows(lines, "Front desk");
        assertEquals("Front desk", ProcallApp.getInstance().getCtiManager().getLineAlias(line()));
    }

    /** The screen of that class the app opened last (waits for it). */
    static <T extends Activity> T opened(Class<T> screen) {
        // A one-element array, so the lambda can store the match.
        Intent[] found = new Intent[1];
        AppRun.waitFor(() -> {
            // Drains every intent the application has started so far, so older screens queued
            // before this call are skipped.
            for (Intent started; (started = shadowOf(ProcallApp.getInstance()).getNextStartedActivity()) != null; ) {
                // Keeps the last intent whose component matches, so the newest opening of that
                // screen wins.
                found[0] = started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName()) ? started : found[0];
            }
            return found[0] != null;
        }, 20);
        // Fails after the wait limit of 20 if no matching screen was started.
        assertNotNull("not opened: " + screen, found[0]);
        return Robolectric.buildActivity(screen, found[0]).setup().visible().get();
    }

    /** The line's calls on the stand-in (AsnCtiCallInformation JSON), as "state remote number" lines. */
    String calls(String login, String line) {
        StringBuilder out = new StringBuilder();
        // Each call becomes "state number"; for example, a ringback call gives "8 +49305550102\n".
        for (JsonElement call : Operations.lineState(server.data.user(login), line).getAsJsonArray("seqCalls")) {
            out.append(call.getAsJsonObject().get("iCallState").getAsInt()).append(' ')
                    .append(call.getAsJsonObject().get("u8sRemoteNumberSC").getAsString()).append('\n');
        }
        return out.toString();
    }

    void assertCalls(String login, String line, String calls) {
        // Polls until the calls match; a RuntimeException during a read counts as no match yet,
        // not as a failure.
        AppRun.waitFor(() -> {
            try {
                return calls(login, line).equals(calls);
            } catch (RuntimeException whileTheStandInWritesTheCall) {
                return false;
            }
        }, 20);
        // Repeats the comparison outside the wait, so a mismatch fails with the expected and
        // actual text.
        assertEquals(calls, calls(login, line));
    }

    /** Picks the first line the app's call dialog offers. */
    static void chooseLineInDialog() {
        // The dialog is shown asynchronously, so this waits before reading its list.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Clicks the button in a view built from the adapter for position 0, not a laid-out child
        // of the list.
        list.getAdapter().getView(0, null, list).findViewById(R.id.button).performClick();
    }

    @Test
    public void numpadCallGoesThroughHoldSwapDigitsConferenceAndHangUp() {
        Activity lines = Robolectric.buildActivity(LineSettingsActivity.class).setup().visible().get();
        assertShows(lines, "Dial pad");
        row(lines, "Dial pad").performClick();
        Activity numpad = opened(NumpadActivity.class);
        // Dialogs shown before the tap, to prove that an empty number opens none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        numpad.findViewById(R.id.callFloatingActionBtn).performClick();
        // The condition is always false, so this just waits the full limit of 1, giving the app
        // time to react.
        AppRun.waitFor(() -> false, 1);
        assertEquals("an empty number is not dialled", dialogs, ShadowDialog.getShownDialogs().size());

        // A long press on zero enters the leading '+', as the expected "+49305550102" shows.
        numpad.findViewById(R.id.dialButtonZero).performLongClick();
        for (char digit : "49305550102".toCharArray()) {
            numpad.findViewById(DIGITS[digit - '0']).performClick();
        }
        numpad.findViewById(R.id.callFloatingActionBtn).performClick();
        chooseLineInDialog();
        // The caller's line shows ringback to the raw number, while the callee sees an offering
        // call from the formatted caller number.
        assertCalls("anna", ANNA_LINE, RINGBACK + " +49305550102\n");
        assertCalls("ben", BEN_LINE, OFFERING + " +49 30 5550101\n");
        Activity call = opened(CallActivity.class);
        assertShows(call, "+49 30 5550102");
        // The server answers on the callee's line, which moves the caller's call to connected.
        CtiOperations.pickUp(server, BEN_LINE);
        assertCalls("anna", ANNA_LINE, CONNECTED + " +49305550102\n");

        assertShows(call, "Hold");
        row(call, "Hold").performClick();
        assertCalls("anna", ANNA_LINE, HOLD + " +49305550102\n");
        assertShows(call, "Resume");

        // The server dials back from the second line, so there is a second call while the first is
        // on hold.
        CtiOperations.dial(server, "ben", BEN_LINE, "+49 30 5550101");
        // The answer row's label, as the app makes it for a second call
        String answer = Localization.localize("IDS_ANSWER callName");
        // The label comes from the app's own localization, so the check works whatever that
        // resource holds.
        assertShows(call, answer);
        row(call, answer).performClick();
        // Answering holds nothing new: the first call stays on hold, and the second is connected.
        assertCalls("anna", ANNA_LINE, HOLD + " +49305550102\n" + CONNECTED + " +49 30 5550102\n");
        assertShows(call, "Swap");
        row(call, "Swap").performClick();
        // Swap reverses the two states.
        assertCalls("anna", ANNA_LINE, CONNECTED + " +49305550102\n" + HOLD + " +49 30 5550102\n");

        assertShows(call, "Dial digits");
        row(call, "Dial digits").performClick();
        Activity digits = opened(NumpadActivity.class);
        digits.findViewById(R.id.dialButton5).performClick();
        JsonObject state = Operations.lineState(server.data.user("anna"), ANNA_LINE);
        // Digits sent during a call are stored by the server under dialledDigits.
        assertTrue(AppRun.waitFor(() -> state.has("dialledDigits") && state.get("dialledDigits").getAsString().equals("5"), 20));

        assertShows(call, "Conference");
        row(call, "Conference").performClick();
        // Both calls become conferenced, and a third, connected call with an empty remote number
        // stands for the conference itself.
        assertCalls("anna", ANNA_LINE, CONFERENCED + " +49305550102\n" + CONFERENCED + " +49 30 5550102\n" + CONNECTED + " \n");
        // The app's line must also show all three calls.
        assertTrue(AppRun.waitFor(() -> line().getCallInfos().size() == 3, 20));

        assertShows(call, "Hang up Conference");
        row(call, "Hang up Conference").performClick();
        // Hanging up the conference clears the calls on both users' lines.
        assertCalls("anna", ANNA_LINE, "");
        assertCalls("ben", BEN_LINE, "");
        assertTrue(AppRun.waitFor(() -> line().getCallInfos().isEmpty(), 20));
        // Only checks that a journal exists for the user after the calls end.
        assertTrue("ended calls go to the journal", server.data.user("anna").has("journal"));
        // The newest entry, the phone system's of the call with ben, offers the call back in its detail.
        main.findViewById(R.id.journal_tab).performClick();
        assertShows(main, "Ben Hoffmann");
        row(main, "Ben Hoffmann").findViewById(R.id.contact_image_container).performClick();
        assertShows(opened(JournalContactDetailActivity.class), "Phone number");
    }

    @Test
    public void contactNumberIsCalledAndTransferred() {
        Activity lines = Robolectric.buildActivity(LineSettingsActivity.class).setup().visible().get();
        // The contact is taken from the server's JSON for the second user and wrapped as the app
        // would wrap it.
        ContactWrapper ben = new ContactWrapper(server.gson.fromJson(server.data.user("ben").get("contact"), AsnNetDatabaseContact.class));
        ContactWrapperDetail business = null;
        for (ContactWrapperDetail detail : ContactDetailHelper.getPhoneContactDetails(ben).getEntries()) {
            // Keeps the last business number in the list, or null if there is none.
            business = detail.getType() == ContactWrapperDetail.ContactWrapperDetailType.BusinessNumber ? detail : business;
        }
        // Starts the call the way tapping the contact's number would, with the line settings
        // screen as the host activity.
        Communication.onAction((AbstractActivity) lines, Action.PHONE_CALL, ben, business);
        chooseLineInDialog();
        // Only the callee's side is checked before the pick-up; the caller's call appears once it
        // connects.
        assertCalls("ben", BEN_LINE, OFFERING + " +49 30 5550101\n");
        CtiOperations.pickUp(server, BEN_LINE);
        Activity call = opened(CallActivity.class);
        // Redirect opens the numpad, and dialing there transfers the connected call.
        assertShows(call, "Redirect");
        row(call, "Redirect").performClick();
        Activity numpad = opened(NumpadActivity.class);
        for (char digit : "0894440201".toCharArray()) {
            numpad.findViewById(DIGITS[digit - '0']).performClick();
        }
        numpad.findViewById(R.id.callFloatingActionBtn).performClick();
        assertCalls("anna", ANNA_LINE, "");
        // After the transfer, the caller's line is empty and the callee is connected to the new
        // number.
        assertCalls("ben", BEN_LINE, CONNECTED + " 0894440201\n");
        assertTrue(AppRun.waitFor(() -> line().getCallInfos().isEmpty(), 20));
    }

    static String dialogOptions(Activity activity, String number) {
        // Opens the app's call dialog for the number, then waits the full limit of 1 for it to
        // show.
        Communication.makeCallDialog((AbstractActivity) activity, number);
        AppRun.waitFor(() -> false, 1);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.button)).getText()).append('\n');
        }
        // Dismissing it keeps later reads of getLatestDialog from seeing a stale dialog.
        ShadowDialog.getLatestDialog().dismiss();
        return out.toString();
    }

    @Test
    public void callDialogOffersTheWaysFitForTheNumber() {
        Activity lines = Robolectric.buildActivity(LineSettingsActivity.class).setup().visible().get();
        assertTrue(dialogOptions(lines, "+49 89 4440201").contains("Call with desk phone"));
        // The desk phone option is left out when the number is the line's own.
        assertFalse("not from the line to itself", dialogOptions(lines, "+49 30 5550101").contains("Call with desk phone"));
        // The callback is ignored, and success is checked on the line state below.
        ProcallApp.getInstance().getCtiManager().setRemoteOffice(line(), true, "+49 171 4440201", (operation, error) -> { });
        assertTrue(AppRun.waitFor(() -> line().getRemoteOffice().getIEnabled() == 1, 20));
        String options = dialogOptions(lines, "+49 89 4440201");
        // With remote office on, its option replaces the desk phone option.
        assertTrue(options, options.contains("Call via remote office") && !options.contains("Call with desk phone"));
    }

    @Test
    public void presenceForwardProfilesSetAndRemoveTheForwarding() {
        PresenceProfileWrapper presence = new PresenceProfileWrapper();
        // The GUID has to match the id passed with the forward profile below for that profile to
        // be applied.
        presence.setForwardGUID("f1");
        ProcallApp.getInstance().getCtiManager().setForwardingForThisCustomPresence(presence, new ForwardProfileWrapper("{\"profilename\":\"Mobile\","
                + "\"internalid\":4,\"delay\":0,\"destination\":\"+49 170 5550101\",\"forwardcontroller\":1,\"forwardmode\":2,\"linefrom\":\"\"}", "f1"));
        JsonObject state = Operations.lineState(server.data.user("anna"), ANNA_LINE);
        assertTrue(AppRun.waitFor(() -> state.getAsJsonArray("seqLineForwards").size() == 1 && line().getForwardedLines().size() == 1, 20));
        assertEquals(2, line().getForwardedLines().get(0).getIForwardMode().intValue());
        assertEquals("+49 170 5550101", line().getForwardedLines().get(0).getU8sDestination());
        presence.setForwardGUID("<removeforwards>");
        ProcallApp.getInstance().getCtiManager().setForwardingForThisCustomPresence(presence, null);
        assertTrue(AppRun.waitFor(() -> state.getAsJsonArray("seqLineForwards").size() == 0 && line().getForwardedLines().isEmpty(), 20));
    }
}
