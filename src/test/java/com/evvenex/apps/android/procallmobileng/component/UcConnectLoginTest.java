package com.evvenex.apps.android.procallmobileng.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A UCConnect login (deep link with c=1: the host is the controller) asks the controller, here the stand-in over
 * HTTPS, for the server of its UCConnect id and logs in there; the self-signed certificate is trusted in the app's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class UcConnectLoginTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void ucConnectLoginGoesThroughController() throws Exception {
        server = AppRun.startServer(true);
        String controller = "127.0.0.1:" + Uri.parse(server.getBaseUrl()).getPort();
        MainActivity main = (MainActivity) AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&autologin&c=1&host="
                + controller + "&ucsid=" + server.data.string("ucsid", ""))).get();
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20));
        assertTrue(LoginRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue"));
        assertTrue(AppRun.waitFor(() -> ProcallApp.getInstance().getConnector().isConnected()
                && LoginRun.screen(main).contains("Carla Jansen"), 20));
        assertEquals(server.getBaseUrl() + "/ws/client",
                ProcallApp.getInstance().getConnector().getLoginParameters().getServerUrlForCurrentSession());
        assertEquals(1, server.sessions("anna").size());
    }
}
