package com.evvenex.apps.android.procallmobileng.component.settings.avayaHandset;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.KeyEvent;

import com.evvenex.apps.android.procallmobileng.AppRun;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.settings.SettingsJobsTest;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState;
import com.evvenex.stubserver.SoftphoneOperations;
import com.evvenex.stubserver.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The handset hook (the media button broadcast of the desk phone's handset, to the receiver that the app registers
 * on that phone) answers a ringing softphone call, and putting it down ends the connected one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp", shadows = HandsetHookJobTest.PlatformAudioParameters.class)
public class HandsetHookJobTest {
    /** Audio parameters as the platform takes them: "key=value" pairs, the last ';' optional; read back as pairs. */
    @Implements(AudioManager.class)
    public static class PlatformAudioParameters extends ShadowAudioManager {
        @Implementation
        @Override
        protected void setParameters(String keyValuePairs) {
            super.setParameters(keyValuePairs.endsWith(";") ? keyValuePairs : keyValuePairs + ";");
        }

        @Implementation
        @Override
        protected String getParameters(String keys) {
            StringBuilder pairs = new StringBuilder();
            for (String key : keys.split(";")) {
                if (getParameter(key) != null) {
                    pairs.append(pairs.length() == 0 ? "" : ";").append(key).append('=').append(getParameter(key));
                }
            }
            return pairs.toString();
        }
    }

    private StubServer server;

    @After
    public void stop() {
        AppRun.endProcess();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void hookAnswersRingingCallAndEndsConnectedOne() throws Exception {
        // A phone online, with microphone, camera and phone state allowed, whose process lifecycle runs from the
        // manifest's provider, and the desk phone's wired handset as an audio output.
        shadowOf(ProcallApp.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
        AudioDeviceInfo handset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE).build();
        ReflectionHelpers.setField(ReflectionHelpers.getField(handset, "mPort"), "mName", "Avaya Vantage");
        shadowOf((AudioManager) ProcallApp.getInstance().getSystemService(Context.AUDIO_SERVICE)).addOutputDevice(handset, false);
        ConnectivityManager connectivity = (ConnectivityManager) ProcallApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        AppRun.startProcess();
        // The app's own receiver instance, registered as register() does on the desk phone (an Avaya Vantage running the
        // avaya package, which this host can't pass for).
        ProcallApp.getInstance().registerReceiver((BroadcastReceiver) ProcallApp.getInstance().getHandsetHookReceiver(),
                new IntentFilter(Intent.ACTION_MEDIA_BUTTON));
        server = AppRun.startServer(false);
        Activity main = SettingsJobsTest.login(server, "anna", "anna-pw");
        String id = SoftphoneOperations.call(server, "ben", "anna", 1);
        assertTrue(AppRun.waitFor(() -> ProcallApp.getInstance().getVideoManager().getActiveCall() != null, 20));

        // Handset lifted: the call screen opens to answer the ringing call.
        hook(KeyEvent.ACTION_UP);
        Intent answer = shadowOf(main).getNextStartedActivity();
        assertEquals(ProcallApp.getInstance().getVideoManager().getActiveCall().getId(), answer.getStringExtra("autoAcceptCallID"));
        Intent earlier = shadowOf(main).getNextStartedActivity();
        assertTrue("one receiver, one call screen", earlier == null || !earlier.hasExtra("autoAcceptCallID"));
        Activity screen = SettingsJobsTest.start(answer);
        // The app answers: its AVConnect with the SDP reaches the caller's side at the server.
        assertTrue(AppRun.waitFor(() -> SoftphoneOperations.calls(server).getAsJsonObject(id).has("answer")
                && ProcallApp.getInstance().getVideoManager().getActiveCall().getCallState() == AVCallState.Connect, 20));

        // Handset put down: the app drops the connected call at the server; the call screen shows the end and closes 3 s later.
        hook(KeyEvent.ACTION_DOWN);
        assertTrue(AppRun.waitFor(() -> SoftphoneOperations.calls(server).has("dropped:" + id)
                && ProcallApp.getInstance().getVideoManager().getActiveCall() == null
                && AppRun.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.IDS_AVCALLSTATE_HANGUP)), 20));
        assertEquals("anna", SoftphoneOperations.call(server, id).get("droppedBy").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
    }

    private static void hook(int action) {
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, 1001));
        ProcallApp.getInstance().sendBroadcast(button);
        AppRun.waitFor(() -> true, 1);
    }
}
