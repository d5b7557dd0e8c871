package com.evvenex.apps.android.procallmobileng.db;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.stubserver.StubServer;

import androidx.startup.InitializationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The state saved when the app goes to the background and read back at the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PersistenceJobTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void stateKeptOverRestart() throws Exception {
        // The process lifecycle tells the app it went to the background; WorkManager, which runs the saving, starts from
        // the manifest's startup provider too.
        AppRun.startProcess();
        Robolectric.setupContentProvider(InitializationProvider.class, ProcallApp.getInstance().getPackageName() + ".androidx-startup");
        server = AppRun.startServer(false);
        Uri base = Uri.parse(server.getBaseUrl());
        ActivityController<? extends Activity> first = AppRun.launch(Uri.parse(
                "ucclient://login?user=anna&pass=anna-pw&autologin&ssl=0&host=127.0.0.1&port=" + base.getPort()));
        String[] state = {"Team", "Olaf Petersen", "And the projector cable.", "+49 89 4440201"};
        assertTrue(AppRun.waitFor(() -> shows(first.get(), state), 20));

        // To the background: the process lifecycle's stop logs out and the worker saves the managers' data.
        first.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppRun.waitFor(() -> server.sessions("anna").isEmpty(), 20));
        AppRun.waitFor(() -> false, 3);
        first.destroy();

        // Next start over the same data directory, with no server to answer: new managers read the saved state.
        server.stop();
        for (String manager : new String[] {"contactManager", "chatManager", "journalManager", "fileTransferManager",
                "ctiManager", "settingsManager", "persistenceManager"}) {
            ReflectionHelpers.setField(ProcallApp.getInstance(), manager, null);
        }
        ActivityController<? extends Activity> second = AppRun.launch(null);
        assertTrue(AppRun.texts(second.get().getWindow().getDecorView()), AppRun.waitFor(() -> shows(second.get(), state), 20));
    }

    /** Whether the contacts, chats and journal tabs together show the texts. */
    private static boolean shows(Activity main, String[] texts) {
        StringBuilder all = new StringBuilder();
        for (int tab : new int[] {R.id.contacts_tab, R.id.chats_tab, R.id.journal_tab}) {
            View item = main.findViewById(tab);
            if (item != null) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                all.append(AppRun.texts(main.getWindow().getDecorView()));
            }
        }
        for (String text : texts) {
            if (all.indexOf(text) < 0) {
                return false;
            }
        }
        return true;
    }
}
