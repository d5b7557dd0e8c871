package com.evvenex.apps.android.procallmobileng.component.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules of the search screen's lists: favourites merged over all groups, phone contacts sorted by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ContactSearchRulesTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void mergedAndSorted() throws Exception {
        server = AppRun.startServer(false);
        // A second favourites group holds Olaf and Carla again (in that order).
        JsonArray groups = server.data.user("anna").getAsJsonArray("favorites").get(0).getAsJsonObject().getAsJsonArray("listGroups");
        JsonObject customers = groups.get(0).getAsJsonObject().deepCopy();
        customers.addProperty("u8sID", "G-customers");
        customers.addProperty("u8sName", "Customers");
        JsonArray items = customers.getAsJsonArray("listItems");
        items.remove(0);
        items.add(items.remove(0));
        groups.add(customers);
        Activity main = ContactJobsTest.logIn(server);
        PhoneContacts.seed("bea Local", "+49 30 7770707", "Anton Local", "+49 30 7770708");
        shadowOf(ProcallApp.getInstance()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity search = ContactJobsTest.openSearch(main);
        ContactSearchFragment fragment = ContactJobsTest.fragment(((FragmentActivity) search).getSupportFragmentManager(), ContactSearchFragment.class);

        // Favourites: the groups merged, each contact once, by name. Phone contacts: by name, case ignored. The server's
        // users and its directory: each its own section, a favourite found there is listed again.
        String expected = "Favourites\nCarla Jansen\nStub Ltd\nOlaf Petersen\nCustomer AG\n"
                + "Phone contacts\nAL\nAnton Local\nBL\nbea Local\n"
                + "UC users\nCarla Jansen\nStub Ltd\nDirectory\nOlaf Petersen\nCustomer AG\n";
        fragment.onQueryTextChange("c");
        ContactJobsTest.waitTicking(() -> ContactJobsTest.screen(search).endsWith(expected));
        String shown = ContactJobsTest.screen(search);
        assertEquals(expected, shown.substring(shown.indexOf("Directory\n") + "Directory\n".length()));
    }
}
