/*
 * Walks the settings tab and its subpages end to end under Robolectric: the test logs in through a
 * deep link against a StubServer, then reaches each page by clicking rows found by their visible
 * text. Each open() reads the next started intent of the activity returned by the step before, so
 * the steps depend on that order. The certificate and handset-hook tests import several of these
 * static helpers, so a change to them reaches those tests too.
 */
package com.evvenex.apps.android.procallmobileng.component.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.stubserver.StubServer;

import android.webkit.WebView;

import com.evvenex.apps.android.procallmobileng.BuildConfig;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The entries of the settings tab ("Me") and of its subpages, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SettingsJobsTest {
    private StubServer server;

    /**
     * Runs after every test, failed or not; it ends the app process first and stops the server
     * only if the test got as far as starting one.
     */
    @After
    public void stop() {
        AppRun.endProcess();
        if (server != null) {
            server.stop();
        }
    }

    /** Logs in through the deep link and returns the main screen once the bottom navigation shows. */
    public static Activity login(StubServer server, String user, String pass) throws Exception {
        Uri base = Uri.parse(server.getBaseUrl());
        // The ssl flag follows the base URL's scheme (https gives 1, anything else 0) and the port
        // comes from the same URL, so an http base URL on port 8123 yields ssl=0 and port=8123.
        Activity main = AppRun.launch(Uri.parse("ucclient://login?user=" + user + "&pass=" + pass + "&autologin&ssl="
                + ("https".equals(base.getScheme()) ? 1 : 0) + "&host=127.0.0.1&port=" + base.getPort())).get();
        // Login counts as finished only once the bottom navigation exists and is on screen, not
        // merely when the activity is created.
        AppRun.waitFor(() -> main.findViewById(R.id.bottom_navigation) != null
                && main.findViewById(R.id.bottom_navigation).isShown(), 20);
        return main;
    }

    /**
     * Starting from the view that shows the text, climbs parents until one has a click listener
     * and clicks that, so a label inside a clickable row fires the row's listener.
     */
    public static void click(Activity from, String text) {
        View row = AppRun.find(from.getWindow().getDecorView(), text);
        assertNotNull(text + " in\n" + AppRun.texts(from.getWindow().getDecorView()), row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Clicks the row that shows the text and returns the activity it started, built and shown. */
    public static Activity open(Activity from, String text) {
        click(from, text);
        // Robolectric does not launch the next activity; its shadow only records the intent, and
        // this call takes it off that record, so each recorded start can be opened once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return start(next);
    }

    /**
     * Loads the class named by the intent's explicit component and builds it with that intent, so
     * any activity the app starts can be brought up; visible() attaches its views so they count as
     * shown.
     */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
            AppRun.waitFor(() -> true, 1);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Strings are read through the application, so the expected texts come from the same resources
     * and locale as the screens under test.
     */
    public static String s(int id) {
        return ProcallApp.getInstance().getString(id);
    }

    @Test
    public void settingsEntries() throws Exception {
        server = AppRun.startServer(false);
        Activity main = login(server, "anna", "anna-pw");
        main.findViewById(R.id.me_tab).performClick();
        AppRun.waitFor(() -> true, 1);

        // Settings: the line settings show the user's line, notifications what push allows.
        Activity settings = open(main, s(R.string.IDS_EINSTELLUNGEN));
        shows(open(settings, s(R.string.IDS_LINE_SETTINGS)), "+49 30 5550101");
        Activity notifications = open(settings, s(R.string.IDS_SETTINGS_NOTIFICATIONS));
        String shown = AppRun.texts(notifications.getWindow().getDecorView());
        // The branch depends on whether push is available where the test runs: with push, one
        // click on the text-chat switch must flip the stored flag; without it, the page must show
        // the not-available notice.
        if (Preferences.isPushAvailable()) {
            boolean before = Preferences.isNotificationForTextChatEnabled();
            notifications.findViewById(R.id.notification_settings_textchat_setting).findViewById(R.id.stateSwitch).performClick();
            assertEquals(!before, Preferences.isNotificationForTextChatEnabled());
        } else {
            assertTrue(shown, shown.contains(s(R.string.IDS_SETTINGS_NOTIFICATIONS_PUSH_NOT_AVAILABLE)));
        }

        Activity info = open(main, s(R.string.IDS_INFO_AND_FEEDBACK));
        // Data usage: the operations of this run with their counts; an event counted by the bytes of its frame.
        Activity usage = open(info, s(R.string.IDS_DATA_USAGE));
        // One STUN entry whose username holds a non-ASCII letter, so the frame's UTF-8 byte length
        // exceeds its character count and a size measured in characters would not match.
        JsonObject argument = new JsonParser().parse("{\"listConfigSTUNandTURN\":[{\"iType\":0,\"u8sUsername\":\"J\u00fcrgen\","
                + "\"u8sPassword\":\"\",\"listURIs\":[\"stun:127.0.0.1:3478\"],\"iTTL\":60}]}").getAsJsonObject();
        String operation = "asnSTUNandTURNConfigChanged";
        // Null when this operation has not been counted yet in this run; the lines below then take
        // zero as the earlier size and count.
        WebServiceConnector.TrafficMetric before = ProcallApp.getInstance().getConnector().cloneTrafficMap().get(operation);
        int id = server.pushEvent(server.sessions("anna").get(0), operation, argument);
        // Expected size is the earlier total plus the bytes of the exact frame the server sends, a
        // one-element array holding the invoke object; with 300 bytes counted before and a
        // 250-byte frame, the metric must read 550.
        long size = (before == null ? 0 : before.size) + ("[{\"invoke\":{\"operationName\":\"" + operation + "\",\"eventID\":" + id
                + ",\"argument\":" + argument + "}}]").getBytes(StandardCharsets.UTF_8).length;
        shows(usage, operation + "    (" + (before == null ? 1 : before.count + 1) + ")");
        assertEquals(size, ProcallApp.getInstance().getConnector().cloneTrafficMap().get(operation).size);

        // Version: the app's version name, and the server's once a login tells it (the stand-in drops the socket).
        Activity version = open(info, s(R.string.IDS_VERSION_INFO));
        // The version page is already open, so the server's version must appear on it after the
        // reconnect without the page being reopened.
        server.dropSockets("anna");
        shows(version, "8.1.2041");
        shows(version, BuildConfig.VERSION_NAME);

        // Licence and privacy pages: the web view loads the app's asset.
        for (int title : new int[] {R.string.IDS_SETTINGS_LICENSE, R.string.IDS_PRIVACY}) {
            Activity page = open(info, s(title));
            String url = shadowOf((WebView) find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            // Strips the asset URL prefix and opens that asset; a name that is not among the app's
            // assets throws and fails the test, and the stream is closed at once because only its
            // existence is checked.
            page.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }

        // Copy logs: the app's log files zipped and handed on to be saved.
        click(info, Localization.localize("IDS_COPY_LOGS_TO_DOWNLOADS"));
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does; that inner
        // intent's EXTRA_STREAM holds the URI of the zip.
        Intent share = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        try (ZipInputStream zip = new ZipInputStream(info.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)))) {
            ZipEntry entry = zip.getNextEntry();
            assertTrue(entry.getName(), zip.read(new byte[100]) > 0);
        }

        // Rating: as on a phone without the store app, the review service can't be bound; the app opens the store page.
        shadowOf(ProcallApp.getInstance()).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        click(info, s(R.string.IDS_RATING_RATE_PROCALL));
        String store = "market://details?id=" + info.getPackageName();
        // Polls the started intents until one targets the store's details page for this package;
        // each poll takes an intent off the record, so unrelated starts are passed over on the
        // way.
        assertTrue(AppRun.waitFor(() -> {
            Intent next = shadowOf(info).getNextStartedActivity();
            return next != null && store.equals(next.getDataString());
        }, 20));
    }

    /** Waits until the activity shows the text. */
    public static void shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Polls the concatenated texts of the whole window for a substring, with a limit of 20; on
        // failure the message lists what was shown instead.
        assertTrue(text + " in\n" + AppRun.texts(root), AppRun.waitFor(() -> AppRun.texts(root).contains(text), 20));
    }

    /**
     * Depth-first search in child order: returns the view itself when it has the type, otherwise
     * the first match among its descendants, or null when there is none.
     */
    static View find(View view, Class<?> cls) {
        if (cls.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), cls);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
