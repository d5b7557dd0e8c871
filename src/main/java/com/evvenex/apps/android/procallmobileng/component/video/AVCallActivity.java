/*
 * Hosts the audio/video call screen for three entry paths: an incoming call that is still ringing,
 * a call to accept automatically, and an outgoing call. Static launchers put the call details into
 * intent extras, and onCreate fills them in from the active call when none arrive. createFragment
 * then chooses the incoming fragment or the in-call fragment by whether "incomingCallCallId" is
 * present, and putExtraArgs copies the matching keys into the fragment arguments. The
 * new-call-screen feature flag picks between the current and the legacy fragment classes. The
 * background call notification is cancelled on start and shown again on stop.
 */
package com.evvenex.apps.android.procallmobileng.component.video;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.MainActivity;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.NotificationUtil;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallType;
import com.evvenex.asnconnector.util.StringUtils;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link AbstractActivity} used to display avcall
 */
public class AVCallActivity extends AbstractActivity
{

    private static final Logger LOG = LoggerFactory.getLogger(AVCallActivity.class);

    /**
     * Public, static and not final, so any class can read or change it at runtime.
     */
    public static int CALL_DURATION_UPDATE_TIMEOUT = 1000;

    public static void showIncomingCall(@Nonnull AVCallContainer call)
    {
        // Sampled once here. The same value sets FLAG_FROM_BACKGROUND and is also passed on as an
        // extra.
        boolean is_incoming_from_background = ProcallApp.getInstance().isInBackground();

        String callId = call.getId();
        String callerName = call.getDisplayName();
        String callerPhoneNumber = StringUtils.getNonnull(call.getBestRemoteNumberSC());
        boolean callHasVideo = !call.isAudioOnly();

        Intent intent = new Intent(ProcallApp.getInstance().getApplicationContext(), AVCallActivity.class);
        // Starting an activity from the application context, which is not an activity, requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (is_incoming_from_background)
        {
            intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        }
        // Setting this key is what makes createFragment pick the incoming fragment.
        intent.putExtra("incomingCallCallId", callId);
        intent.putExtra("incomingCallCallerName", callerName);
        intent.putExtra("incomingCallCallerPhoneNumber", callerPhoneNumber);
        intent.putExtra("incomingCallHasVideo", callHasVideo);
        intent.putExtra("incomingCallFromBackground", is_incoming_from_background);
        ProcallApp.getInstance().getApplicationContext().startActivity(intent);
    }

    /**
     * Sets no "incomingCallCallId", so createFragment picks the in-call fragment and putExtraArgs
     * forwards toSipOrNumber, type and lineId.
     */
    public static void startOutgoingCall(String toSipOrNumber, AVCallType type, String linehandle)
    {
        Intent intent = new Intent(ProcallApp.getInstance().getApplicationContext(), AVCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("toSipOrNumber", toSipOrNumber);
        // Read back in putExtraArgs with getSerializableExtra.
        intent.putExtra("type", type);
        intent.putExtra("lineId", linehandle);
        ProcallApp.getInstance().getApplicationContext().startActivity(intent);
    }

    /**
     * Shows the call screen that auto-accepts the given call, reusing the current {@link AVCallActivity} if there is one
     */
    public static void acceptCall(String callId, boolean audioOnly, boolean fromBackground)
    {
        // When the call activity is already in front, it is reused instead of starting a second
        // instance.
        AbstractActivity abstractActivity = ProcallApp.getInstance().getCurrentActivity();

        if (abstractActivity instanceof AVCallActivity)
        {
            AVCallActivity avCallActivity = (AVCallActivity) abstractActivity;

            // getExtras returns a copy, so removing keys from the intent while iterating that
            // copy's key set does not disturb the loop.
            if (avCallActivity.getIntent().getExtras() != null)
            {
                // Old keys are cleared first; a leftover "incomingCallCallId" would otherwise make
                // createFragment pick the incoming fragment again.
                avCallActivity.getIntent().getExtras().keySet().forEach(avCallActivity.getIntent()::removeExtra);
            }

            avCallActivity.getIntent().putExtra("autoAcceptCallID", callId);
            avCallActivity.getIntent().putExtra("autoAcceptAudioOnly", audioOnly);
            avCallActivity.getIntent().putExtra("incomingCallFromBackground", fromBackground);

            // The intent extras become the arguments directly, bypassing putExtraArgs, so the new
            // fragment receives only the three auto-accept keys.
            Fragment fragment = avCallActivity.createFragment();
            fragment.setArguments(avCallActivity.getIntent().getExtras());
            avCallActivity.replaceFragment(fragment);
        }
        else
        {
            // No call activity is in front, so a new one is started with the same three extras.
            Intent intent = new Intent(ProcallApp.getInstance().getApplicationContext(), AVCallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("autoAcceptCallID", callId);
            intent.putExtra("autoAcceptAudioOnly", audioOnly);
            intent.putExtra("incomingCallFromBackground", fromBackground);
            ProcallApp.getInstance().getApplicationContext().startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Makes sure an intent exists for the extra writes and flag checks below.
        if (getIntent() == null)
        {
            setIntent(new Intent());
        }

        if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().size() == 0)
        {
            // no extras given: fill them from the active call
            if (getIntent() == null)
            {
                setIntent(new Intent());
            }
            // Only a call that is not destroyed supplies extras. Otherwise the intent stays empty,
            // and createFragment picks the in-call fragment with no call id.
            AVCallContainer call = ProcallApp.getInstance().getVideoManager().getActiveCall();
            if (call != null && call.getCallState() != AVCallState.Destroyed)
            {
                // A ringing incoming call reopens the incoming screen. Any other live call, for
                // example an incoming call already in Connect state or an outgoing call, gets the
                // auto-accept keys.
                if (call.isIncoming() && call.getCallState() != AVCallState.Connect)
                {
                    getIntent().putExtra("incomingCallCallId", call.getId());
                    getIntent().putExtra("incomingCallCallerName", call.getDisplayName());
                    // Unlike showIncomingCall, this fallback stores the number exactly as the call
                    // returns it.
                    getIntent().putExtra("incomingCallCallerPhoneNumber", call.getBestRemoteNumberSC());
                    getIntent().putExtra("incomingCallHasVideo", !call.isAudioOnly());
                }
                else
                {
                    getIntent().putExtra("autoAcceptCallID", call.getId());
                    getIntent().putExtra("autoAcceptAudioOnly", call.isAudioOnly());
                }

            }
        }

        // Always cancel the current notification
        NotificationUtil.SHARED_INSTANCE.cancelNotificationForIncomingCall();
        // On a relaunch from recents the stored call intent is not acted on. Control passes to
        // newActivityStack with MainActivity, and all call-screen setup is skipped.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0)
        {
            LOG.info("Incoming call activity is launched from history. MainActivity will be shown !!!");
            ProcallApp.getInstance().newActivityStack(MainActivity.class, this);
        }
        else
        {
            // Volume keys adjust the voice-call stream while this screen is shown.
            setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

            // Fullscreen hides the status bar during the call.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // keep screen on
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Before API 27 only these window flags exist. From API 27 on, the activity methods
            // below are used instead.
            if (Build.VERSION.SDK_INT < 27)
            {
                // show over the lock screen and turn the screen on
                //noinspection deprecation
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
            if (Build.VERSION.SDK_INT >= 27)
            {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            }

            // This class always returns true here, so the shared activity layout is set, its
            // toolbar is hidden and fillActivityContent runs.
            if (willManageCustomLayoutContent())
            {
                setContentView(R.layout.activity);
                findViewById(R.id.toolbar).setVisibility(View.GONE);
                fillActivityContent();
            }
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // cancel notification even if user is not entering call
        ProcallApp.getInstance().cancelCallInBackgroundNotification();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // show the call notification while this activity is not visible
        ProcallApp.getInstance().showCallInBackgroundNotification();
    }

    @Override
    protected void putExtraArgs(Bundle args)
    {
        // Tests the same key as createFragment, so the fragment type and the arguments it receives
        // always agree.
        if (getIntent().hasExtra("incomingCallCallId"))
        {
            args.putSerializable("incomingCallCallId", getIntent().getStringExtra("incomingCallCallId"));
            args.putSerializable("incomingCallCallerName", getIntent().getStringExtra("incomingCallCallerName"));
            args.putSerializable("incomingCallCallerPhoneNumber", getIntent().getStringExtra("incomingCallCallerPhoneNumber"));
            args.putSerializable("incomingCallHasVideo", getIntent().getBooleanExtra("incomingCallHasVideo", false));
            args.putSerializable("incomingCallFromBackground", getIntent().getBooleanExtra("incomingCallFromBackground", false));
        }
        else
        {
            // Outgoing and auto-accept keys are copied together. Keys the intent lacks arrive as
            // null or false, for example toSipOrNumber is null on the auto-accept path.
            args.putString("autoAcceptCallID", getIntent().getStringExtra("autoAcceptCallID"));
            args.putBoolean("autoAcceptAudioOnly", getIntent().getBooleanExtra("autoAcceptAudioOnly", false));

            args.putBoolean("incomingCallFromBackground", getIntent().getBooleanExtra("incomingCallFromBackground", false));

            args.putString("toSipOrNumber", getIntent().getStringExtra("toSipOrNumber"));
            args.putSerializable("type", getIntent().getSerializableExtra("type"));
            args.putString("lineId", getIntent().getStringExtra("lineId"));
        }
    }

    @Override
    protected Fragment createFragment()
    {
        Fragment fragment;
        // Example: startOutgoingCall sets no incoming id, so with the new-call-screen flag off
        // this returns AVCallFragmentLegacy72.
        if (getIntent().hasExtra("incomingCallCallId"))
        {
            if (FeatureUtils.isNewCallScreenEnabled())
            {
                fragment = new AVIncomingCallFragment();
            }
            else
            {
                fragment = new AVIncomingCallFragmentLegacy72();
            }
        }
        else
        {
            if (FeatureUtils.isNewCallScreenEnabled())
            {
                fragment = new AVCallFragment();
            }
            else
            {
                fragment = new AVCallFragmentLegacy72();
            }
        }
        return fragment;
    }

    /**
     * Returning true makes onCreate build the layout itself.
     */
    @Override
    protected boolean willManageCustomLayoutContent()
    {
        return true;
    }
}
