/*
 * Shows only the ringing-call screen, backed by AVIncomingCallFragment. The static show method
 * packs the call id, caller name, video flag and background flag into an intent. It starts the
 * activity only when the incoming-call notification preference is enabled. onCreate cancels the
 * incoming-call notification, sends a relaunch from recents to the main activity stack, and
 * otherwise wakes the screen over the lock screen and builds the layout. Unlike the combined call
 * activity, it passes no caller number and sets neither fullscreen nor the voice-call volume
 * stream.
 */
package com.evvenex.apps.android.procallmobileng.component.video;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.MainActivity;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.utils.NotificationUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link AbstractActivity} used to display avcall
 */
public class AVIncomingCallActivity extends AbstractActivity
{
    private static final Logger LOG = LoggerFactory.getLogger(AVIncomingCallActivity.class);

    /**
     * The intent is built in every case but started only when the preference is on; when the
     * preference is off, nothing is shown.
     */
    public static void show(String callId, String callerName, boolean callHasVideo, boolean is_incoming_from_background)
    {
        Intent intent = new Intent(ProcallApp.getInstance().getApplicationContext(), AVIncomingCallActivity.class);
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to
        // start one from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (is_incoming_from_background)
        {
            // The flag is added only for calls that arrive while the app is in the background; the
            // same boolean also travels as an extra.
            intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        }
        intent.putExtra("incomingCallCallId", callId);
        intent.putExtra("incomingCallCallerName", callerName);
        intent.putExtra("incomingCallHasVideo", callHasVideo);
        intent.putExtra("incomingCallFromBackground", is_incoming_from_background);
        // This preference is the sole gate on showing the screen, and no fallback is shown when it
        // is off.
        if (Preferences.isNotificationForIncomingCallsEnabled())
        {
            ProcallApp.getInstance().getApplicationContext().startActivity(intent);
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Always cancel the current notification
        NotificationUtil.SHARED_INSTANCE.cancelNotificationForIncomingCall();
        // A relaunch from recents must not reopen a stale ringing screen. The main activity stack
        // is rebuilt instead, and window setup is skipped.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0)
        {
            LOG.info("Incoming call activity is launched from history. MainActivity will be shown !!!");
            ProcallApp.getInstance().newActivityStack(MainActivity.class, this);
        }
        else
        {
            // keep screen on
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Before API 27 the window flags are the only way to show over the lock screen. From
            // API 27 on, setShowWhenLocked and setTurnScreenOn replace them.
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

            // This class always returns true here, so the activity layout is always set with its
            // toolbar hidden before fillActivityContent runs.
            if (willManageCustomLayoutContent())
            {
                setContentView(R.layout.activity);
                findViewById(R.id.toolbar).setVisibility(View.GONE);
                fillActivityContent();
            }
        }
    }

    @Override
    protected void putExtraArgs(Bundle args)
    {
        // Extras missing from the intent arrive as null strings or false, which the fragment has
        // to tolerate.
        args.putSerializable("incomingCallCallId", getIntent().getStringExtra("incomingCallCallId"));
        args.putSerializable("incomingCallCallerName", getIntent().getStringExtra("incomingCallCallerName"));
        args.putSerializable("incomingCallHasVideo", getIntent().getBooleanExtra("incomingCallHasVideo", false));
        args.putSerializable("incomingCallFromBackground", getIntent().getBooleanExtra("incomingCallFromBackground", false));
    }

    @Override
    protected Fragment createFragment()
    {
        return new AVIncomingCallFragment();
    }

    /**
     * Returning true makes onCreate build the layout itself rather than leaving it to the base
     * class.
     */
    @Override
    protected boolean willManageCustomLayoutContent()
    {
        return true;
    }
}
