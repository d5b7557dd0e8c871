/*
 * Two login paths end on the main screen: credentials and a server URL typed into the login
 * screen, and a second deep link delivered while a first link without a password leaves the login
 * screen up. Each test starts its own stub server, and the teardown ends the app's process state
 * before stopping it.
 */
package com.evvenex.apps.android.procallmobileng.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.stubserver.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start shows the login screen; a login there (server address in the configuration panel) reaches the main
 * screen, and so does a second deep link opened while the app shows the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void startShowsLoginScreenAndLoginReachesMainScreen() throws Exception {
        server = AppRun.startServer(false);
        MainActivity main = (MainActivity) AppRun.launch(null).get();
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation);
        assertTrue(main.isDisplayingLoginFragment());
        // On the login screen the bottom navigation is GONE, not just invisible.
        assertEquals(View.GONE, bar.getVisibility());

        LoginRun.logIn(main, "anna", "anna-pw", server.getBaseUrl());
        // The wait ends once that name appears anywhere in the window's visible text, or fails
        // after 20 seconds.
        assertTrue(AppRun.waitFor(() -> LoginRun.screen(main).contains("Carla Jansen"), 20));
        assertTrue(main.isDisplayingMainFragment());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(4, bar.getMenu().size());
        assertEquals("Contacts Chats Journal Me", bar.getMenu().getItem(0).getTitle() + " " + bar.getMenu().getItem(1).getTitle()
                + " " + bar.getMenu().getItem(2).getTitle() + " " + bar.getMenu().getItem(3).getTitle());
        // Exactly one server session for anna shows that the login opened no second one.
        assertEquals(1, server.sessions("anna").size());
    }

    @Test
    public void secondDeepLinkWhileTheAppIsOpenLogsItsUserIn() throws Exception {
        server = AppRun.startServer(false);
        // ssl=0 keeps both links on plain http, matching the server started without https.
        String at = "&ssl=0&host=127.0.0.1&port=" + Uri.parse(server.getBaseUrl()).getPort();
        ActivityController<? extends Activity> app = AppRun.launch(Uri.parse("ucclient://login?user=anna" + at));
        assertTrue(((MainActivity) app.get()).isDisplayingLoginFragment());
        // The first link has no password or autologin, so the login screen stays. open delivers
        // the second link by the activity's launch mode, either to a new activity or to the
        // running one.
        MainActivity linked = (MainActivity) AppRun.open(app, Uri.parse("ucclient://login?user=ben&pass=ben-pw&autologin" + at));
        // Both conditions are polled together, so this passes only once ben has one session and
        // the activity that got the link shows the main screen.
        assertTrue(AppRun.waitFor(() -> server.sessions("ben").size() == 1 && linked.isDisplayingMainFragment(), 20));
    }
}
