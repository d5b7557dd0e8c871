package com.evvenex.apps.android.procallmobileng.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Failed logins on the login screen, each with the code's own message in the screen's error box: empty user name,
 * wrong password, empty server address with no server answering the discovery, stopped server.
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
        WebServiceConnector.discoveryBroadcastAddress = "127.0.0.1";
        MainActivity main = (MainActivity) AppRun.launch(null).get();
        String url = server.getBaseUrl();
        String[][] attempts = {
                {"", "anna-pw", url, "Please enter a user name."},
                {"anna", "wrong", url, "Wrong user name or password."},
                {"anna", "anna-pw", "", "No server was found."},
                {"anna", "anna-pw", url, "No connection to the server."}};
        for (String[] attempt : attempts) {
            if (attempt == attempts[3]) {
                server.stop();
            }
            LoginRun.logIn(main, attempt[0], attempt[1], attempt[2]);
            AppRun.waitFor(() -> LoginRun.error(main).equals(attempt[3]), 20);
            assertEquals(attempt[3], LoginRun.error(main));
            assertTrue(main.isDisplayingLoginFragment());
        }
    }
}
