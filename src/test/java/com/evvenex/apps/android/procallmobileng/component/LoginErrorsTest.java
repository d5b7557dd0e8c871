/*
 * Runs five failed logins in order on one launched login screen, checking after each one that the
 * error box shows the expected text and the login screen stays. A second local server that rejects
 * every request serves the last attempt. The teardown ends the app's process state before it stops
 * the stub server.
 */
package com.evvenex.apps.android.procallmobileng.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.stubserver.StubServer;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Failed logins on the login screen, each with the code's own message in the screen's error box: empty user name,
 * wrong password, empty server address with no server answering the discovery, stopped server, a server that rejects
 * both interface versions.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorsTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void failedLoginsShowTheirMessages() throws Exception {
        server = AppRun.startServer(false);
        // Discovery goes to loopback, where no discovery listener runs in this test, so the
        // empty-address attempt gets its no-server message.
        WebServiceConnector.discoveryBroadcastAddress = "127.0.0.1";
        MainActivity main = (MainActivity) AppRun.launch(null).get();
        String url = server.getBaseUrl();
        // Answers every request with 401 and an error body carrying detail 119, which the last
        // attempt expects to see in its message.
        NanoHTTPD rejecting = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.UNAUTHORIZED, "application/json",
                        "{\"error\":{\"iErrorDetail\":119,\"u8sErrorString\":\"interface version\"}}");
            }
        };
        rejecting.start();
        String[][] attempts = {
                {"", "anna-pw", url, "Please enter a user name."},
                {"anna", "wrong", url, "Wrong user name or password."},
                {"anna", "anna-pw", "", "No server was found."},
                {"anna", "anna-pw", url, "No connection to the server."},
                {"anna", "anna-pw", "http://127.0.0.1:" + rejecting.getListeningPort(), "Login failed (err:119)\ninterface version"}};
        for (String[] attempt : attempts) {
            // This compares the row by identity: the stub server stops just before the fourth
            // attempt, so the same URL that worked before now reaches nothing.
            if (attempt == attempts[3]) {
                server.stop();
            }
            LoginRun.logIn(main, attempt[0], attempt[1], attempt[2]);
            // The result of waitFor is ignored; the assertion that follows reports the last text
            // seen if it never matched.
            AppRun.waitFor(() -> LoginRun.error(main).equals(attempt[3]), 20);
            assertEquals(attempt[3], LoginRun.error(main));
            assertTrue(main.isDisplayingLoginFragment());
        }
        rejecting.stop();
    }
}
