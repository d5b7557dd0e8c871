/*
 * Checks that Preferences keeps the login in the "UserDefaults" shared preferences with the
 * password stored in a form that is neither empty nor plain, that it reads back the same user and
 * password, and that a traffic map round-trips its byte size and count.
 */
package com.evvenex.apps.android.procallmobileng.db;

import android.content.Context;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebserviceLoginParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Runs under Robolectric because the preferences live in the app's shared preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    /** The login kept in the preferences: the password only encrypted, read back in plain; data usage kept as counted. */
    @Test
    public void preferencesRoundTrip() throws Exception {
        Preferences.savePreferredLoginParameters(new WebserviceLoginParameters("https://127.0.0.1:4433", "anna", "anna-pw"));
        String stored = ProcallApp.getInstance().getSharedPreferences("UserDefaults", Context.MODE_PRIVATE).getString("PASSWORD", "");
        // The stored value is shown if this fails; an empty string means the key was missing (the
        // default) and the plain password means it was not encrypted.
        assertFalse(stored, stored.isEmpty() || stored.contains("anna-pw"));
        WebserviceLoginParameters read = Preferences.readLoginParameters();
        assertEquals("anna-pw", read.getPassword());
        assertEquals("anna", read.getUserName());

        WebServiceConnector.TrafficMetric metric = new WebServiceConnector.TrafficMetric();
        // 5,000,000,000 is above the int maximum of 2,147,483,647, so the round trip proves the
        // size is kept as a long.
        metric.size = 5_000_000_000L;
        metric.count = 7;
        Preferences.saveTrafficMap(Collections.singletonMap("asnChatEvent", metric));
        WebServiceConnector.TrafficMetric back = Preferences.readTrafficMap().get("asnChatEvent");
        assertEquals(metric.size, back.size);
        assertEquals(metric.count, back.count);
    }
}
