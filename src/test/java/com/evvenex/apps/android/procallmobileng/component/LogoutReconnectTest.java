/*
 * Follows one session from a deep-link login through a dropped websocket and a reconnect to
 * logout, all on one MainActivity. The session id read after login is checked again after the
 * reconnect. Logout is checked on the server, where no session is left, and in the app, where the
 * activity finishes and a new launcher activity opens on the login screen.
 */
package com.evvenex.apps.android.procallmobileng.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * After a deep-link login: when the stand-in drops the websocket, the watchdog's next tick reconnects to the
 * same session; the settings tab's logout ends the session and starts the launcher activity again on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutReconnectTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void watchdogReconnectsAndLogoutReturnsToLogin() throws Exception {
        server = AppRun.startServer(false);
        MainActivity main = (MainActivity) AppRun.launch(LoginRun.deepLink(server, "")).get();
        WebServiceConnector connector = ProcallApp.getInstance().getConnector();
        assertTrue(AppRun.waitFor(() -> connector.isConnected() && LoginRun.screen(main).contains("Carla Jansen"), 20));
        String session = server.sessions("anna").get(0).id;

        server.dropSockets("anna");
        assertTrue(AppRun.waitFor(() -> !connector.isConnected(), 20));
        // Advances the main looper's clock by 11 seconds, so the watchdog's next delayed tick runs
        // without waiting in real time.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(AppRun.waitFor(connector::isConnected, 20));
        // The id is the same as before the drop, so the reconnect rejoined the session instead of
        // logging in again.
        assertEquals(session, server.sessions("anna").get(0).id);

        main.findViewById(R.id.me_tab).performClick();
        assertTrue(AppRun.waitFor(() -> LoginRun.screen(main).contains("Settings"), 20));
        // The logout row can lie below the visible part of the settings list, so the lists first
        // scroll to their last row.
        LoginRun.scrollToEnd(main.getWindow().getDecorView());
        assertTrue(AppRun.waitFor(() -> LoginRun.screen(main).contains("Log out"), 20));
        // Clears earlier start intents, so the one peeked afterwards is the one logout started.
        shadowOf(ProcallApp.getInstance()).clearNextStartedActivities();
        assertTrue(LoginRun.tap(main.getWindow().getDecorView(), "Log out"));
        assertTrue(AppRun.waitFor(() -> server.sessions("anna").isEmpty() && shadowOf(ProcallApp.getInstance()).peekNextStartedActivity() != null, 20));
        assertTrue(main.isFinishing());
        // Robolectric records started activities without running them, so the test builds the next
        // MainActivity from the recorded intent.
        MainActivity next = Robolectric.buildActivity(MainActivity.class, shadowOf(ProcallApp.getInstance()).getNextStartedActivity()).setup().get();
        assertTrue(next.isDisplayingLoginFragment());
        assertFalse(connector.isConnected());
    }
}
