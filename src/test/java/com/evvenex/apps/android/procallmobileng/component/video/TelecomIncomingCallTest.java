/*
 * Checks under Robolectric that calls to the softphone line go through the shadowed Android
 * Telecom service, covering answering, declining, losing the phone account when the phone state
 * permission is refused, and opening the camera for a video call's preview. Each test first calls
 * logInWithSoftphoneLine, which starts a stub server, adds a softphone line to anna's server data,
 * grants permissions and launches the login link; stop() ends the app process and that server
 * after each test. Because the app reaches Telecom and the server asynchronously, the tests poll
 * with waitTicking(condition, 20) or idle the main looper before they assert.
 */
package com.evvenex.apps.android.procallmobileng.component.video;

import static com.evvenex.apps.android.procallmobileng.AppRun.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Connection;
import android.telecom.PhoneAccount;
import android.telecom.TelecomManager;
import android.view.Surface;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.connection.PhoneConnectionService;
import com.evvenex.stubserver.SoftphoneOperations;
import com.evvenex.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Set;

/** With the phone account on, an incoming softphone call is handed to Android Telecom and answered or declined there. */
@RunWith(RobolectricTestRunner.class)
public class TelecomIncomingCallTest {
    /**
     * The same number is put into the server's line data and used as the call target, so the calls
     * reach the line the app registers its phone account for.
     */
    private static final String SOFTPHONE_LINE = "sip:anna@stub.test;phys=SIPAV";
    /**
     * Assigned in logInWithSoftphoneLine, which each test calls first; stop() stops it after the
     * test.
     */
    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        server.stop();
    }

    @Test
    public void callsToTheSoftphoneLineRingInTelecomAndAreAnsweredOrDeclined() throws Exception {
        // READ_PHONE_STATE is granted here; the second test shows that refusing it removes the
        // phone account.
        logInWithSoftphoneLine(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        // ben's session is kept so that his server events can later prove the answer reached him.
        StubServer.Session ben = SoftphoneOperations.online(server, "ben");

        // The app registers its phone account for the softphone line; the user turns it on in the system's calling accounts.
        ShadowTelecomManager telecom = shadowOf((TelecomManager) ProcallApp.getInstance().getSystemService(Context.TELECOM_SERVICE));
        // The phone account is registered only some time after login, so the test polls for it
        // instead of reading it at once.
        assertTrue(waitTicking(() -> !telecom.getAllPhoneAccounts().isEmpty(), 20));
        PhoneAccount account = telecom.getAllPhoneAccounts().get(0);
        assertEquals(PhoneConnectionService.class.getName(), account.getAccountHandle().getComponentName().getClassName());
        // Being registered is not enough: the app reports no connected account until the account
        // is enabled, which the next step does as the user would.
        assertFalse(ProcallApp.getInstance().isPhoneAccountConnected());
        telecom.enablePhoneAccount(account.getAccountHandle(), true);
        assertTrue(ProcallApp.getInstance().isPhoneAccountConnected());

        // ben calls the softphone line: Telecom gets the call and, allowing it, asks the app's connection service.
        String id = SoftphoneOperations.call(server, "ben", SOFTPHONE_LINE, 1);
        // Telecom, not the app's own screen, must receive the ring, so exactly one incoming call
        // is expected.
        assertTrue(waitTicking(() -> telecom.getAllIncomingCalls().size() == 1, 20));
        // Allowing the call makes Telecom ask the app's PhoneConnectionService, and the shadow
        // hands back the Connection it created.
        Connection connection = telecom.allowIncomingCall(telecom.getLastIncomingCall());
        // The connection shows ben's display name rather than the SIP URI he called from.
        assertEquals("Ben Hoffmann", connection.getCallerDisplayName());
        // This stands in for the user pressing answer in the system call UI.
        connection.onAnswer();
        // An answer counts only when it shows on both sides: ben's session gets asnAVConnect, and
        // the server's record for this call id gains an "answer" entry.
        assertTrue(waitTicking(() -> server.events(ben).toString().contains("asnAVConnect") && SoftphoneOperations.calls(server).getAsJsonObject(id).has("answer"), 20));
        assertEquals(Connection.STATE_ACTIVE, connection.getState());
        SoftphoneOperations.drop(server, id, "ben", 0);
        // A drop by the remote side must also reach Telecom, as the connection turning to
        // disconnected.
        assertTrue(waitTicking(() -> connection.getState() == Connection.STATE_DISCONNECTED, 20));

        String declined = SoftphoneOperations.call(server, "ben", SOFTPHONE_LINE, 1);
        // The shadow keeps the first call in its list, so the second call brings the count to 2,
        // not back to 1.
        assertTrue(waitTicking(() -> telecom.getAllIncomingCalls().size() == 2, 20));
        telecom.allowIncomingCall(telecom.getLastIncomingCall()).onReject();
        // A reject in Telecom must drop the call at the server, which then files it under
        // "dropped:" plus the call id.
        assertTrue(waitTicking(() -> SoftphoneOperations.calls(server).has("dropped:" + declined), 20));
        assertEquals(16, SoftphoneOperations.call(server, declined).get("dropReason").getAsInt());
    }

    @Test
    public void refusingThePhoneStatePermissionRemovesThePhoneAccount() throws Exception {
        // READ_PHONE_STATE is left out of the grants, so the app has to ask for it.
        Activity main = logInWithSoftphoneLine(Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE);
        ShadowTelecomManager telecom = shadowOf((TelecomManager) ProcallApp.getInstance().getSystemService(Context.TELECOM_SERVICE));

        // Having registered its phone account for the softphone line, the app asks for the softphone permissions; the
        // user refuses reading the phone state.
        ShadowActivity.PermissionsRequest[] request = new ShadowActivity.PermissionsRequest[1];
        // request is a one-element array so that the lambda can store the request it found;
        // polling goes on until the last request includes READ_PHONE_STATE.
        assertTrue(waitTicking(() -> (request[0] = shadowOf(main).getLastRequestedPermission()) != null
                && Arrays.asList(request[0].requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE), 20));
        String[] permissions = request[0].requestedPermissions;
        int[] results = new int[permissions.length];
        // Only READ_PHONE_STATE is denied; for a request of RECORD_AUDIO and READ_PHONE_STATE the
        // results would be GRANTED, DENIED.
        for (int i = 0; i < permissions.length; i++) {
            results[i] = permissions[i].equals(Manifest.permission.READ_PHONE_STATE) ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        // The result is handed straight to the activity, as the system would do after its
        // permission dialog.
        main.onRequestPermissionsResult(request[0].requestCode, permissions, results);
        // Checked without waiting, so the account has to be removed inside the permission result
        // callback.
        assertTrue(telecom.getAllPhoneAccounts().isEmpty());
    }

    @Test
    public void aVideoCallsPreviewKeepsOneCameraOpenAndNoneWithoutSurfaceOrCamera() throws Exception {
        // CAMERA is granted as well, so the video provider is allowed to open a camera.
        logInWithSoftphoneLine(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        SoftphoneOperations.online(server, "ben");
        ShadowTelecomManager telecom = shadowOf((TelecomManager) ProcallApp.getInstance().getSystemService(Context.TELECOM_SERVICE));
        assertTrue(waitTicking(() -> !telecom.getAllPhoneAccounts().isEmpty(), 20));
        telecom.enablePhoneAccount(telecom.getAllPhoneAccounts().get(0).getAccountHandle(), true);
        // Camera "0" is added to the shadow CameraManager; it is the id the test later passes to
        // onSetCamera.
        shadowOf((CameraManager) ProcallApp.getInstance().getSystemService(Context.CAMERA_SERVICE)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        // ben video-calls the softphone line; Telecom sets the preview before choosing a camera, clears it, then sets it twice.
        SoftphoneOperations.call(server, "ben", SOFTPHONE_LINE, 0);
        assertTrue(waitTicking(() -> telecom.getAllIncomingCalls().size() == 1, 20));
        Connection connection = telecom.allowIncomingCall(telecom.getLastIncomingCall());
        Connection.VideoProvider video = connection.getVideoProvider();
        // One SurfaceTexture-backed surface serves for every preview set that follows, so
        // repeating it sets the same surface.
        Surface surface = new Surface(new SurfaceTexture(0));
        // The preview arrives before any camera is chosen, so there is nothing to open yet.
        video.onSetPreviewSurface(surface);
        video.onSetCamera("0");
        video.onSetPreviewSurface(null);
        // Camera work is posted to the main looper, so it has to be idled before cameras are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // With the camera chosen but the preview cleared, no camera may be open.
        assertEquals(0, openCameras());
        video.onSetPreviewSurface(surface);
        shadowOf(Looper.getMainLooper()).idle();
        video.onSetPreviewSurface(surface);
        shadowOf(Looper.getMainLooper()).idle();
        // Setting the same surface twice must still leave exactly one camera open.
        assertEquals(1, openCameras());
        connection.onReject();
        // Checked without idling, so rejecting the call has to close the camera at once.
        assertEquals(0, openCameras());
    }

    /**
     * Reads Robolectric's static createdCameras set by reflection and counts the devices whose
     * isClosed is false; one camera opened and closed plus one still open gives 1.
     */
    private static long openCameras() {
        Set<CameraDevice> cameras = ReflectionHelpers.getStaticField(ShadowCameraManager.class, "createdCameras");
        return cameras.stream().filter(camera -> !(boolean) ReflectionHelpers.callInstanceMethod(camera, "isClosed")).count();
    }

    /** anna has a softphone line at the server and logs in, with these permissions granted (and MANAGE_OWN_CALLS, as on install). */
    private Activity logInWithSoftphoneLine(String... permissions) throws Exception {
        server = AppRun.startServer(false);
        JsonObject line = new JsonObject();
        line.addProperty("iType", 1);
        line.addProperty("iLineOpenStatus", 2);
        line.addProperty("u8sLinePhoneNumber", SOFTPHONE_LINE);
        line.addProperty("u8sDescriptor", "Softphone");
        line.addProperty("u8sPhoneNumber", "+49 30 5550111");
        // The line joins anna's server data before login, so the login already delivers it to the
        // app.
        server.data.user("anna").getAsJsonArray("lines").add(line);
        // MANAGE_OWN_CALLS is always granted here, so the tests' own lists never need to name it.
        shadowOf(ProcallApp.getInstance()).grantPermissions(Manifest.permission.MANAGE_OWN_CALLS);
        shadowOf(ProcallApp.getInstance()).grantPermissions(permissions);
        // The port comes from the stub server's base URL; the link logs anna in over plain HTTP
        // with autologin.
        Activity main = AppRun.launch(Uri.parse("ucclient://login?user=anna&pass=anna-pw&ssl=0&autologin&host=127.0.0.1&port="
                + Uri.parse(server.getBaseUrl()).getPort())).get();
        AppRun.foreground(true);
        return main;
    }
}
