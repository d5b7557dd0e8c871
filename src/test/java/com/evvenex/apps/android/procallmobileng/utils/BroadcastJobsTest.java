package com.evvenex.apps.android.procallmobileng.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.settings.SettingsJobsTest;
import com.evvenex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The broadcasts the app answers, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BroadcastJobsTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        if (server != null) {
            server.stop();
        }
    }

    /** The alarm set at start fires at midnight and every day; its broadcast binds the chat rows' dates again. */
    @Test
    public void midnightRefreshesDates() throws Exception {
        // The receiver refreshes only an app in the foreground.
        AppRun.startProcess();
        server = AppRun.startServer(false);
        Activity main = SettingsJobsTest.login(server, "anna", "anna-pw");
        main.findViewById(R.id.chats_tab).performClick();
        View root = main.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> shownDate(root) != null, 20));
        // The contacts' pictures and presences that arrive after the login bind the rows again (the contact manager
        // sends its picture changes 3 s late): overwrite the label until it stays, so only the broadcast binds it.
        String shown;
        int tries = 0;
        do {
            assertTrue(AppRun.texts(root), tries++ < 5);
            TextView date = shownDate(root);
            shown = date.getText().toString();
            date.setText("yesterday's");
        } while (AppRun.waitFor(() -> !AppRun.texts(root).contains("yesterday's"), 5));

        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(UpdateUIBroadcastReceiver.class.getName(), broadcast.getComponent().getClassName());
        alarm.operation.send();
        String today = shown;
        assertTrue(AppRun.texts(root), AppRun.waitFor(() -> !AppRun.texts(root).contains("yesterday's") && AppRun.texts(root).contains(today), 20));
    }

    /** The time or date label of the first chat row on screen. */
    private static TextView shownDate(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().matches("\\d+:\\d\\d.*")) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView hit = shownDate(((ViewGroup) view).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
