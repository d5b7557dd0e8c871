/*
 * Exercises softphone call flows: the app's user is one party, and a second login on the
 * StubServer, driven through SoftphoneOperations, is the other. Each test starts from the state
 * @Before leaves: server running, audio and camera permissions granted, an internet-capable
 * network, the user logged in, the app in the foreground and the remote party online. Every step
 * is checked from both sides, through the app's VideoManager and screen texts and through the
 * server's per-call JSON record fetched by call(id). All waits go through waitTicking with a
 * limit.
 */
package com.evvenex.apps.android.procallmobileng.component.video;

import static com.evvenex.apps.android.procallmobileng.AppRun.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.line.ChooseNumberResult;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.asnconnector.manager.VideoManager;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.procallclient.Action;
import com.evvenex.stubserver.Operations;
import com.evvenex.stubserver.SoftphoneOperations;
import com.evvenex.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Audio and video calls between anna (the app) and ben (played by the server stand-in). */
@RunWith(RobolectricTestRunner.class)
public class SoftphoneJobsTest {
    private StubServer server;
    private Activity main;
    /**
     * Session of the remote login that plays the other party; the events it received show what the
     * app sent.
     */
    private StubServer.Session ben;

    /**
     * Permissions and the internet capability are set before the deep-link launch; login counts as
     * complete once a directory name appears on the main screen, and the remote party comes online
     * only after that.
     */
    @Before
    public void logIn() throws Exception {
        server = AppRun.startServer(false);
        shadowOf(ProcallApp.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The device is online (Robolectric's default network has no internet capability).
        ConnectivityManager connectivity = (ConnectivityManager) ProcallApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        main = AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&ssl=0&autologin&host=127.0.0.1&port="
                + Uri.parse(server.getBaseUrl()).getPort())).get();
        assertTrue(waitTicking(() -> AppRun.texts(main.getWindow().getDecorView()).contains("Carla Jansen"), 30));
        AppRun.foreground(true);
        ben = SoftphoneOperations.online(server, "ben");
    }

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void outgoingCallsAreAnsweredHeldTransferredAndHungUp() throws Exception {
        // Waits until the contact can take video calls and the video chat right is granted; the
        // call is placed only after both hold.
        assertTrue(waitTicking(() -> ben().availableForVideoChat() && ProcallApp.getInstance().getContactManager().hasVideoChatRight(), 20));
        Communication.onAction((AbstractActivity) main, Action.AUDIO_CHAT, ben(), null);
        // The call screen is taken from the application's record of started activities and built
        // here, since Robolectric does not start it by itself.
        Activity screen = started(AVCallActivity.class);
        // The key of the server's call record is the call ID used by every later step.
        String id = callOf("anna");
        SoftphoneOperations.ring(server, id);
        assertTrue(waitTicking(() -> texts(screen).contains("Calling..."), 20));
        SoftphoneOperations.answer(server, id);
        // Connected is checked on both sides at once: the screen's text and the state number in
        // the server's record.
        assertTrue(waitTicking(() -> texts(screen).contains("Audio call with Ben Hoffmann\nConnected") && call(id).get("state").getAsInt() == 10, 20));

        // ben holds and retrieves; then anna does, as her phone's call connection asks the video manager.
        VideoManager videoManager = ProcallApp.getInstance().getVideoManager();
        // A later state report (here Alert) never takes a connected call back; the hold after it shows it was handled.
        JsonObject alert = new JsonObject();
        alert.addProperty("u8sCallID", id);
        alert.addProperty("callState", 2);
        server.pushEventToUser("anna", "asnAVCallStateChanged", alert);
        SoftphoneOperations.hold(server, id, "ben", true);
        assertTrue(waitTicking(() -> videoManager.getActiveCall().getOnRemoteHold(), 20));
        // The active call is still in Connect after the remote hold, despite the Alert report
        // pushed before it.
        assertEquals(AVCallState.Connect, videoManager.getActiveCall().getCallState());
        SoftphoneOperations.hold(server, id, "ben", false);
        assertTrue(waitTicking(() -> !videoManager.getActiveCall().getOnRemoteHold(), 20));
        videoManager.setHold(videoManager.getActiveCall(), true);
        // A local hold must reach the server: its record turns held and the remote session
        // receives the hold event; the retrieve below is checked the same way.
        assertTrue(waitTicking(() -> call(id).get("held").getAsBoolean() && server.events(ben).toString().contains("asnAVCallHold"), 20));
        videoManager.setHold(videoManager.getActiveCall(), false);
        assertTrue(waitTicking(() -> !call(id).get("held").getAsBoolean() && server.events(ben).toString().contains("asnAVCallRetrieve"), 20));
        // The server refuses a hold: the call is not marked as held at anna's side.
        AtomicBoolean refused = new AtomicBoolean();
        // Replaces the server's hold handler for the rest of the test; the new one records that it
        // ran and answers with operation error 1.
        server.operations.put("asnAVCallHold", (session, argument) -> {
            refused.set(true);
            throw new Operations.OperationError(1, "hold not possible");
        });
        videoManager.setHold(videoManager.getActiveCall(), true);
        assertTrue(waitTicking(refused::get, 20));
        // The local hold flag must stay false for the whole wait of 5; waitTicking returns false
        // only if the condition never became true.
        assertFalse(waitTicking(() -> videoManager.getActiveCall().getOnLocalHold(), 5));

        screen.findViewById(R.id.hangupButton).performClick();
        // Hangup must drop the call at the server, clear the active call and finish the screen,
        // all within one wait.
        assertTrue(waitTicking(() -> call(id).has("dropReason") && videoManager.getActiveCall() == null && screen.isFinishing(), 20));
        assertEquals("anna", call(id).get("droppedBy").getAsString());
        assertEquals(0, call(id).get("dropReason").getAsInt());

        // A video call, transferred to carla: the transfer button opens the number search, its result starts the transfer.
        Communication.onAction((AbstractActivity) main, Action.VIDEO_CHAT, ben(), null);
        Activity video = started(AVCallActivity.class);
        String videoId = callOf("anna");
        assertEquals(0, call(videoId).get("callType").getAsInt());
        SoftphoneOperations.answer(server, videoId);
        assertTrue(waitTicking(() -> call(videoId).get("state").getAsInt() == 10, 20));
        // The transfer button starts the number search for a result; the test hands back the
        // chosen SIP address itself instead of driving the search screen.
        video.findViewById(R.id.transferButton).performClick();
        Intent search = shadowOf(video).getNextStartedActivityForResult().intent;
        Intent chosen = new Intent();
        ChooseNumberResult.setPhoneNumberResult(chosen, "sip:carla@stub.test");
        shadowOf(video).receiveResult(search, Activity.RESULT_OK, chosen);
        // After the transfer, the server records the target and the app holds no active call.
        assertTrue(waitTicking(() -> call(videoId).has("transferredTo") && videoManager.getActiveCall() == null, 20));
        assertEquals("sip:carla@stub.test", call(videoId).get("transferredTo").getAsString());
    }

    @Test
    public void incomingCallsRingAndAreAnsweredOrDeclined() throws Exception {
        String id = SoftphoneOperations.call(server, "ben", "anna", 1);
        // The newline right after the notification text separates this form from the ' - ' form
        // expected for the second call below.
        assertTrue(waitTicking(() -> AppRun.notifications().contains("Ben Hoffmann|Incoming call\n"), 20));
        // Built from the intent saved in the newest notification's content intent, which is the
        // screen that tapping the notification would open.
        Activity screen = Robolectric.buildActivity(AVCallActivity.class, shadowOf(incomingCallNotification().contentIntent).getSavedIntent()).setup().get();
        // Showing the screen must also make the app send an alert to the caller.
        assertTrue(waitTicking(() -> texts(screen).contains("Ben Hoffmann") && server.events(ben).toString().contains("asnAVAlert"), 20));
        screen.findViewById(R.id.btnAcceptAudio).performClick();
        assertTrue(waitTicking(() -> server.events(ben).toString().contains("asnAVConnect"), 20));
        // Media connected is checked apart from the connect event, which only shows that the
        // answer was sent.
        assertTrue(waitTicking(() -> ProcallApp.getInstance().getVideoManager().getActiveCall().isMediaConnected(), 20));
        SoftphoneOperations.drop(server, id, "ben", 0);
        assertTrue(waitTicking(() -> ProcallApp.getInstance().getVideoManager().getActiveCall() == null, 20));

        String declined = SoftphoneOperations.call(server, "ben", "anna", 0);
        assertTrue(waitTicking(() -> AppRun.notifications().contains("Ben Hoffmann|Incoming call - "), 20));
        Activity second = Robolectric.buildActivity(AVCallActivity.class, shadowOf(incomingCallNotification().contentIntent).getSavedIntent()).setup().get();
        assertTrue(waitTicking(() -> texts(second).contains("Ben Hoffmann"), 20));
        second.findViewById(R.id.btnDecline).performClick();
        assertTrue(waitTicking(() -> call(declined).has("dropReason"), 20));
        assertEquals(16, call(declined).get("dropReason").getAsInt());

        // The server offers the declined call again (same call ID): anna's device ignores it, and ben's next call rings.
        JsonObject record = call(declined);
        JsonObject leg = new JsonObject();
        leg.addProperty("u8sCallID", declined);
        leg.add("u8sEndpointID", record.get("toEndpoint"));
        JsonObject again = new JsonObject();
        again.add("callAndConnectionID", leg);
        again.add("callType", record.get("callType"));
        again.add("u8sUriFrom", record.get("fromUri"));
        again.add("endpointIDFrom", record.get("fromEndpoint"));
        again.add("u8sUriTo", record.get("toUri"));
        again.addProperty("u8sContentType", "application/sdp");
        again.add("u8sBody", record.get("offer"));
        server.pushEventToUser("anna", "asnAVNewCall", again);
        String next = SoftphoneOperations.call(server, "ben", "anna", 1);
        // Waiting for the next call's alert means that the replayed event, pushed earlier, has
        // been handled by then; the declined call's count staying at 1 shows the replay raised no
        // second alert.
        assertTrue(waitTicking(() -> sentByAnna(next, "asnAVAlert") == 1, 20));
        assertEquals(1, sentByAnna(declined, "asnAVAlert"));
    }

    @Test
    public void aCallerWithoutANameShowsAsUnknownWhileTheCallScreenIsHidden() throws Exception {
        // A caller whose directory entry has no name, address or number.
        JsonObject contact = new JsonObject();
        contact.addProperty("u8sDatabaseName", "Stub directory");
        contact.addProperty("u8sEntryIDDB", "DB1");
        contact.addProperty("u8sEntryIDStore", "STORE1");
        contact.addProperty("u8sEntryID", "U-visitor");
        JsonObject visitor = new JsonObject();
        visitor.addProperty("login", "visitor");
        visitor.add("contact", contact);
        // The user is added to the server's data before the call, so the call comes from a login
        // the directory knows by IDs only.
        server.data.root.getAsJsonArray("users").add(visitor);
        String id = SoftphoneOperations.call(server, "visitor", "anna", 1);
        assertTrue(waitTicking(() -> AppRun.notifications().contains("|Incoming call\n"), 20));
        ActivityController<AVCallActivity> screen = Robolectric.buildActivity(AVCallActivity.class,
                shadowOf(incomingCallNotification().contentIntent).getSavedIntent()).setup();
        // anna leaves the ringing call screen: the call's notification names the caller as unknown.
        screen.pause().stop();
        assertTrue(waitTicking(() -> AppRun.notifications().contains("Unknown - Incoming call…|"), 20));
        // The caller hangs up; the call's notification goes.
        SoftphoneOperations.drop(server, id, "visitor", 0);
        assertTrue(waitTicking(() -> !AppRun.notifications().contains("Unknown - "), 20));
    }

    /** How many times anna's device sent the operation for the call, as the stand-in recorded it. */
    private int sentByAnna(String id, String operation) {
        // Entries are strings of login and operation; a missing received array counts as zero, and
        // two matching entries among three give 2.
        int count = 0;
        JsonArray received = call(id).getAsJsonArray("received");
        for (JsonElement entry : received == null ? new JsonArray() : received) {
            count += entry.getAsString().equals("anna " + operation) ? 1 : 0;
        }
        return count;
    }

    private static ContactWrapper ben() {
        // The first contact found for the remote party's SIP address; an empty result throws here.
        return ProcallApp.getInstance().getContactManager().findContactByPhoneNumberOrSip("sip:ben@stub.test").get(0);
    }

    /** The ID of the newest call the stand-in keeps that fromLogin started. */
    private String callOf(String fromLogin) {
        // A one-element array, so the lambda can hand the result out.
        String[] id = new String[1];
        assertTrue(waitTicking(() -> {
            // Gson's JsonObject keeps insertion order, so the last match is the newest call if the
            // server adds calls as they start; dropped keys and transferred calls are skipped.
            for (Map.Entry<String, JsonElement> entry : SoftphoneOperations.calls(server).entrySet()) {
                JsonObject call = entry.getValue().getAsJsonObject();
                if (!entry.getKey().startsWith("dropped:") && !call.has("transferredTo") && call.get("fromLogin").getAsString().equals(fromLogin)) {
                    id[0] = entry.getKey();
                }
            }
            return id[0] != null;
        }, 20));
        return id[0];
    }

    /**
     * Turns the checked exception into an AssertionError, so this can be called inside waitTicking
     * conditions.
     */
    private JsonObject call(String id) {
        try {
            return SoftphoneOperations.call(server, id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the app started last, created as Android would. */
    private static <T extends Activity> Activity started(Class<T> type) {
        Intent[] intent = new Intent[1];
        // Each poll takes one intent off the application's record, so starts of other activities
        // seen first are discarded.
        assertTrue(waitTicking(() -> (intent[0] = shadowOf(ProcallApp.getInstance()).getNextStartedActivity()) != null
                && type.getName().equals(intent[0].getComponent().getClassName()), 20));
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    private static String texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    private static Notification incomingCallNotification() {
        List<Notification> all = shadowOf((NotificationManager) ProcallApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification is taken to be the last in the list; an empty list throws.
        return all.get(all.size() - 1);
    }
}
