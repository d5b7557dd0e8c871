package com.evvenex.apps.android.procallmobileng.component.settings.avayaHandset;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.KeyEvent;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.component.settings.SettingsJobsTest;
import com.evvenex.stubserver.SoftphoneOperations;
import com.evvenex.stubserver.StubServer;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J20: the handset hook (the media button broadcast of the desk phone's handset, delivered to the app's receiver as
 * registerReceiver would on that phone) answers a ringing softphone call. Ending a connected call on hook needs the
 * handset's audio routing, which Robolectric refuses (ShadowAudioManager.setParameters wants "voice_device=...;").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HandsetHookJobTest {
    private StubServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void hookAnswersRingingCall() throws Exception {
        // A phone online, with microphone and camera allowed, whose process lifecycle runs from the manifest's provider.
        shadowOf(ProcallApp.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ConnectivityManager connectivity = (ConnectivityManager) ProcallApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, ProcallApp.getInstance().getPackageName() + ".lifecycle-process");
        server = AppRun.startServer(false);
        Activity main = SettingsJobsTest.login(server, "anna", "anna-pw");
        String id = SoftphoneOperations.call(server, "ben", "anna", 1);
        assertTrue(AppRun.waitFor(() -> ProcallApp.getInstance().getVideoManager().getActiveCall() != null, 20));

        // Handset lifted: the call screen opens to answer the ringing call.
        hook(KeyEvent.ACTION_UP);
        Intent answer = shadowOf(main).getNextStartedActivity();
        assertEquals(ProcallApp.getInstance().getVideoManager().getActiveCall().getId(), answer.getStringExtra("autoAcceptCallID"));
        SettingsJobsTest.start(answer);
        // The app answers: its AVConnect with the SDP reaches the caller's side at the server.
        assertTrue(AppRun.waitFor(() -> SoftphoneOperations.calls(server).getAsJsonObject(id).has("answer"), 20));
    }

    private static void hook(int action) {
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, 1001));
        ((BroadcastReceiver) ProcallApp.getInstance().getHandsetHookReceiver()).onReceive(ProcallApp.getInstance(), button);
        AppRun.waitFor(() -> true, 1);
    }
}
