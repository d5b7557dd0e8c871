/*
 * Logs in with an empty server address once the stub server answers discovery. It then checks that
 * the connector took the discovered server's websocket URL and that anna has exactly one session.
 */
package com.evvenex.apps.android.procallmobileng.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A login without a server address finds the stand-in by the UDP discovery (sent to loopback in runs). */
@RunWith(RobolectricTestRunner.class)
public class ServerDiscoveryTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void loginWithoutServerAddressFindsServer() throws Exception {
        server = AppRun.startServer(false);
        server.startDiscovery(StubServer.DISCOVERY_PORT, false);
        // Discovery is sent to loopback, so it reaches the stub server's discovery listener on
        // this machine.
        WebServiceConnector.discoveryBroadcastAddress = "127.0.0.1";
        MainActivity main = (MainActivity) AppRun.launch(null).get();
        LoginRun.logIn(main, "anna", "anna-pw", "");
        assertTrue(AppRun.waitFor(() -> LoginRun.screen(main).contains("Carla Jansen"), 20));
        // The session's server URL is the discovered base URL plus /ws/client.
        assertEquals(server.getBaseUrl() + "/ws/client",
                ProcallApp.getInstance().getConnector().getLoginParameters().getServerUrlForCurrentSession());
        assertEquals(1, server.sessions("anna").size());
    }
}
