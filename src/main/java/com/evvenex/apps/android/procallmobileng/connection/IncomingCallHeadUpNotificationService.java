/*
 * Handles actions that come from the incoming-call notification as Intents. For the reject action
 * it drops the call by id with reason Reject. In the foreground it drops at once. In the
 * background it first starts the foreground with a minimal notification and asks the connector to
 * resume the earlier login, then drops two seconds after the login result, and a ten-second timer
 * also drops and leaves the foreground. The incoming-call notification is cancelled in both reject
 * paths, and any other non-null action only leaves the foreground.
 */
package com.evvenex.apps.android.procallmobileng.connection;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.DateUtils;

import androidx.core.app.NotificationCompat;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.utils.NotificationUtil;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebServiceConnectorListenerAdapter;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.objectwrapper.AVDropReason;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service that handles the actions of the incoming call notification,
 * e.g. rejecting the call, also while in the background.
 *
 */
public class IncomingCallHeadUpNotificationService extends Service {
    private @Nonnull
    static final Logger LOG = LoggerFactory.getLogger(IncomingCallHeadUpNotificationService.class);

    /**
     * It did take too long to connect.
     */
    static final long TIMEOUT_MILLIS_UNTIL_IT_TOOK_TOO_LONG_TO_CONNECT = 10 * DateUtils.SECOND_IN_MILLIS;

    /**
     * Changes if the timeout also drops the current call. 
     */
    static final boolean WORKAROUND_FOR_RTCSP_1276 = true;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public int onStartCommand(final Intent intent, int flags, int startId) {
        final String incomingAction = intent.getAction();
        // The call is known here only by the id string in the "incomingCallCallId" extra, and is
        // dropped by that id.
        final String callId = intent.getStringExtra("incomingCallCallId");
        LOG.debug("AVCALLEVENT: onStartCommand: " + incomingAction + ": Call ID: " + callId);

        if (incomingAction == null) {
            // nothing to do
        } else if (incomingAction.equals("incomingCallRejected")) {
            // In the background we need to wait until the connector is logged in again
            // before the call can be dropped.

            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
            // A minimal, auto-cancelled notification on the "contacts" channel, used only as the
            // argument to startForeground while the reconnect runs.
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
            notificationBuilder.setOngoing(false);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setTimeoutAfter(0);
            notificationBuilder.setChannelId("contacts");

            // Color of the LED if enabled, and how fast, etc.
            notificationBuilder.setLights(0, 0, 0);

            if(ProcallApp.getInstance().isInBackground()) {

                // Running in the foreground keeps the service alive in the background until one of
                // the stopForeground calls below.
                startForeground(Constants.NOTIFICATION_ID_FOREGROUND_SERVICE, notificationBuilder.build());

                // Try to connect, so we can hang up the call
                final Callback<Boolean> loginCallback = new Callback<Boolean>() {
                    @Override
                    public void call(@Nullable final Boolean success) {

                        // The drop waits 2000 ms on the UI thread after the login result. It runs
                        // whether the login succeeded or failed, because success is not checked.
                        UIThread.runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LOG.debug("AVCALLEVENT: Dropping on successful login " + callId);
                                ProcallApp.getInstance().getVideoManager().dropCall(callId, AVDropReason.Reject);
                                stopForeground(true);
                            }
                        }, 2000);
                    }
                };
                // The listener is added before resumeIfUserWasLoggedIn is called, so a result
                // reported during that call still reaches it.
                new WebServiceConnectorLoginCallback(ProcallApp.getInstance().getConnector()).resumeIfUserWasLoggedInCallback(loginCallback);

                if(WORKAROUND_FOR_RTCSP_1276) {

                    // Fallback: drop the call and leave the foreground after the timeout,
                    // even if the login did not finish.
                    Handler handler = new Handler();
                    // new Handler() binds to the main thread, on which onStartCommand runs. The
                    // runnable fires after 10 * SECOND_IN_MILLIS = 10000 ms, apart from the login
                    // path, so the call is dropped and the foreground left even when no login
                    // result arrives.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            ProcallApp.getInstance().getVideoManager().dropCall(callId, AVDropReason.Reject);
                            stopForeground(true);
                        }
                    }, IncomingCallHeadUpNotificationService.TIMEOUT_MILLIS_UNTIL_IT_TOOK_TOO_LONG_TO_CONNECT);
                }
            } else {
                // In the foreground the drop is sent at once, with no foreground notification and
                // no login step.
                ProcallApp.getInstance().getVideoManager().dropCall(callId, AVDropReason.Reject);
                LOG.debug("AVCALLEVENT: dropping call ID: " + callId);

            }

            // Remove the incoming call notification
            final NotificationUtil notificationUtil = NotificationUtil.SHARED_INSTANCE;
            // Cancelled right away in both branches, before any delayed drop has run.
            notificationUtil.cancelNotificationForIncomingCall();

        } else if(incomingAction.equals("actionStopForegroundAction")) {
            LOG.debug("IncomingCallHeadUpNotificationService: ACTION_STOP_FOREGROUND_ACTION");
            // Leaves the foreground and removes its notification, because stopForeground(true)
            // also clears it.
            stopForeground(true);
        } else {
            LOG.debug("IncomingCallHeadUpNotificationService: else");
            stopForeground(true);
        }
        // START_NOT_STICKY: if the process is killed, the service is not recreated until a new
        // intent arrives.
        return START_NOT_STICKY;
    }


    /**
     * Wraps one login-resume attempt. It adds a one-shot listener to the connector and then asks
     * the connector to resume the previous login. The first success or failure is passed to the
     * callback as true or false, and the listener then removes itself.
     */
    public class WebServiceConnectorLoginCallback {
        private @Nonnull
        WebServiceConnector connector;

        public WebServiceConnectorLoginCallback(@Nonnull WebServiceConnector connector) {
            this.connector = connector;
        }

        public void resumeIfUserWasLoggedInCallback(@Nullable final Callback<Boolean> callback) {
            final WebServiceConnectorListenerAdapter webServiceConnectorListenerAdapter = new WebServiceConnectorListenerAdapter() {
                // Only the first result reaches the callback, even if the connector reports more
                // than one.
                boolean calledOnce = false;

                @Override
                public void logInSucceeded(AsnContact asnContact, AsnNegotiateServerConnectionResult asnNegotiateServerConnectionResult, @Nullable AsnConfigSTUNandTURNList asnConfigSTUNandTURNList, boolean sessionChanged) {
                    if(!calledOnce) {
                        calledOnce = true;

                        if (callback != null) {
                            callback.call(true);
                        }

                        connector.removeListener(this);
                    }
                }

                @Override
                public void logInFailed(@Nonnull WebServiceConnector.ConnectionError connectionError, @Nonnull String s) {
                    if(!calledOnce) {
                        calledOnce = true;

                        if (callback != null) {
                            callback.call(false);
                        }

                        connector.removeListener(this);
                    }
                }
            };
            connector.addListener(webServiceConnectorListenerAdapter);

            connector.resumeIfUserWasLoggedIn();
        }
    }

}
