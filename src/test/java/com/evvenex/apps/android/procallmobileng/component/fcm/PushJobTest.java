/*
 * Checks push handling under Robolectric against a stub server. The listener service gets a token
 * before the app logs in, and the test waits until the login has stored that token in the user's
 * record on the server. Push payloads built on the server side are then passed to
 * onMessageReceived on a new thread, as the platform does, and the app's notifications are polled
 * for the result. In the second half the app goes to the background and waits for its connection
 * to drop, and a call push must both show the incoming call and reconnect, so that the server
 * records the user's alert.
 */
package com.evvenex.apps.android.procallmobileng.component.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.asn.AsnUserStaticRights;
import com.evvenex.stubserver.SoftphoneOperations;
import com.evvenex.stubserver.StubServer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** The push token goes to the server at login; push messages for a chat and a call reach the user. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void tokenAtLoginAndPushMessages() throws Exception {
        server = AppRun.startServer(false);
        // The platform hands the app its token before the login.
        EListenerService service = Robolectric.setupService(EListenerService.class);
        service.onNewToken("fcm-token-anna");
        ActivityController<?> main = AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&ssl=0&autologin&host=127.0.0.1&port="
                + Uri.parse(server.getBaseUrl()).getPort()));
        // The app counts as being in the foreground from here until the call part of the test.
        AppRun.foreground(true);
        JsonObject user = server.data.user("anna");

        // The chat push is sent only after the push record is on the server, the encryption key is
        // set and the right to send to other users has arrived, so all three are awaited together.
        assertTrue(AppRun.waitTicking(() -> user.has("push") && ProcallApp.getInstance().getEncKey() != null
                && ProcallApp.getInstance().getContactManager().hasStaticRight(AsnUserStaticRights.EUSERRIGHTSSENDUSERUSER), 30));
        assertEquals("fcm-token-anna", user.getAsJsonObject("push").get("u8sPushID").getAsString());

        // All values are strings, because push data arrives as a map of strings.
        JsonObject chat = new JsonObject();
        chat.addProperty("conversationid", "conv-ben-anna");
        chat.addProperty("conversationtype", "0");
        chat.addProperty("convseqid", "7");
        chat.addProperty("messagepreview", "Lunch at noon?");
        chat.addProperty("senderdisplayname", "Ben Hoffmann");
        chat.addProperty("sendersip", "sip:ben@stub.test");
        chat.addProperty("read", "false");
        deliver(service, SoftphoneOperations.pushData(server, "anna", "chatreadstatechanged", chat));
        // Notifications are matched as title and text joined by "|".
        assertTrue(AppRun.waitTicking(() -> AppRun.notifications().contains("Ben Hoffmann|Lunch at noon?"), 20));

        // In the background the app logs out; a call arrives by push: it shows the incoming call and wakes the
        // connection, whose login alerts the caller.
        main.pause().stop();
        AppRun.foreground(false);
        // Only after the connection has dropped does the call push test the reconnect path.
        assertTrue(AppRun.waitTicking(() -> !ProcallApp.getInstance().getConnector().isConnected(), 20));
        // The call is placed on the server first, so its call id exists when the push that names
        // it arrives.
        String callId = SoftphoneOperations.call(server, "ben", "anna", 1);
        JsonObject call = new JsonObject();
        call.addProperty("callid", callId);
        call.addProperty("callerdisplayname", "Ben Hoffmann");
        call.addProperty("callersip", "sip:ben@stub.test");
        call.addProperty("calltype", "1");
        deliver(service, SoftphoneOperations.pushData(server, "anna", "avnewcall", call));
        assertTrue(AppRun.waitTicking(() -> AppRun.notifications().contains("Ben Hoffmann|Incoming call"), 20));
        // The server's call log shows the user's alert only after the push has reconnected the app
        // and the login has completed.
        assertTrue(AppRun.waitTicking(() -> SoftphoneOperations.calls(server).toString().contains("anna asnAVAlert"), 20));
    }

    /** As the platform does: onMessageReceived on a worker thread. */
    private static void deliver(EListenerService service, Map<String, String> data) {
        // The thread is not joined; the test sees the result by polling for notifications.
        new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("anna@push").setData(data).build())).start();
    }
}
