package com.evvenex.apps.android.procallmobileng.component.settings;

import android.app.Activity;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * The data usage page of the settings tab, in a class of its own: settingsEntries copies the app's log files, which
 * a test before it in the same JVM leaves in its own files directory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DataUsageJobTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void dataUsageOpenedWhileOfflineShowsTheTrafficSoFar() throws Exception {
        server = AppRun.startServer(false);
        Activity main = SettingsJobsTest.login(server, "anna", "anna-pw");
        main.findViewById(R.id.me_tab).performClick();
        AppRun.waitFor(() -> true, 1);
        Activity info = SettingsJobsTest.open(main, SettingsJobsTest.s(R.string.IDS_INFO_AND_FEEDBACK));

        // The server is gone and the last answers are in (nothing counted for a second): no traffic comes while the screen
        // opens, and it lists what the login received, the largest first.
        server.stop();
        assertTrue(AppRun.waitFor(() -> !ProcallApp.getInstance().getConnector().isConnected(), 20));
        long[] counted = {-1, 0};
        assertTrue(AppRun.waitFor(() -> {
            long count = ProcallApp.getInstance().getConnector().cloneTrafficMap().values().stream().mapToLong(metric -> metric.count).sum();
            if (count != counted[0]) {
                counted[0] = count;
                counted[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - counted[1] > 1000;
        }, 20));
        Map<String, WebServiceConnector.TrafficMetric> traffic = ProcallApp.getInstance().getConnector().cloneTrafficMap();
        String largest = Collections.max(traffic.keySet(), Comparator.comparingLong(operation -> traffic.get(operation).size));
        Activity usage = SettingsJobsTest.open(info, SettingsJobsTest.s(R.string.IDS_DATA_USAGE));
        SettingsJobsTest.shows(usage, largest + "    (" + traffic.get(largest).count + ")");
    }
}
