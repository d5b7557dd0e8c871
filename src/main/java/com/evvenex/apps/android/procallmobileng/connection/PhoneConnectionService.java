/*
 * Connects the app's own audio and video calls to the Android Telecom framework by wrapping each
 * one in a CallConnection. An incoming request must carry the id of a call the video manager
 * already holds, and its connection is bound to that call. An outgoing request starts a new call
 * through the video manager, sent from a SIP address, and is refused while another call is active.
 * Both directions build their connection through createCall, which fills in the address, contact
 * details, optional video, capabilities and permission prompts. When the service is created while
 * the app is in the background, it runs in the foreground with a minimal notification.
 */
package com.evvenex.apps.android.procallmobileng.connection;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;
import android.telecom.RemoteConference;
import android.telecom.RemoteConnection;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallType;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhoneConnectionService extends ConnectionService {
    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(PhoneConnectionService.class);
    /**
     * Extra key naming the existing video-manager call behind an incoming request; without it the
     * incoming connection is ended with cause ERROR.
     */
    public final static String EXTRA_AV_CONNECTION_ID = "EXTRA_AV_CONNECTION_ID";
    /**
     * Optional outgoing extra giving the local SIP address to call from; when it is absent, the
     * first SIP line's phone number is used instead.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public final static String EXTRA_FROM_SIP_ADDRESS = "EXTRA_FROM_SIP_ADDRESS";

    public PhoneConnectionService() {
        super();
        LOG.info("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service is promoted to foreground only when the app is in the background; otherwise
        // no notification is posted.
        if(ProcallApp.getInstance().isInBackground()) {
            startForegroundServiceTypeMicrophoneCamera();
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        return super.startService(service);
    }

    /**
     * Creates a channel whose id is the package name and whose importance is none, then starts the
     * foreground state with an ongoing, minimum-priority service notification. A channel created
     * again with an existing id is updated rather than duplicated, so repeated calls reuse one
     * channel.
     */
    private void startForegroundServiceTypeMicrophoneCamera() {
        String localizedLabel = Localization.localize(R.string.IDS_OEM_PN_CLIENTMOBILE_SHORT);
        String channelId = ProcallApp.getInstance().getPackageName();
        String channelName = localizedLabel + " Background Service";
        NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(getColor(R.color.tint));
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager, no channel or notification is created and the service
        // stays in the background.
        if (manager != null) {
            manager.createNotificationChannel(chan);
            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setOngoing(true)
                    .setContentTitle(localizedLabel + " is running in background")
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
            startForeground(192, notification);
        }
    }

    @Override
    public Connection onCreateIncomingConnection(PhoneAccountHandle connectionManagerPhoneAccount, ConnectionRequest request) {
        LOG.info("onCreateIncomingConnection");
        AVCallType callType = AVCallType.AudioOnly;
        String connectionId = null;
        Integer videoState = null;
        // Bundle.getInt returns 0 for a missing key, and 0 equals STATE_AUDIO_ONLY. For example,
        // extras holding only the call id give videoState 0, so the call is treated as audio-only.
        Bundle extras = request.getExtras();
        if (extras != null) {
            connectionId = extras.getString(EXTRA_AV_CONNECTION_ID);
            videoState = extras.getInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE);
            if (videoState != VideoProfile.STATE_AUDIO_ONLY) {
                callType = AVCallType.AudioVideo;
            }
        }
        // A connection is always built and returned, even for a bad request; a bad request gets
        // its connection back already disconnected and destroyed.
        CallConnection connection = createCall(request.getAddress(), videoState);
        if (connectionId != null) {
            // The id must refer to a call the video manager already has, because no call is
            // created here. An unknown id ends the connection with cause REMOTE, and a missing id
            // ends it with cause ERROR.
            AVCallContainer callContainer = ProcallApp.getInstance().getVideoManager().getCallByID(connectionId);
            if (callContainer != null) {
                connection.setAVCallContainer(callContainer);
            } else {
                LOG.error("Invalid (inexistent) call id: " + connectionId);
                connection.setDisconnected(new DisconnectCause(DisconnectCause.REMOTE));
                connection.destroy();
            }
        } else {
            LOG.error("Invalid (missing) call parameters: " + EXTRA_AV_CONNECTION_ID);
            connection.setDisconnected(new DisconnectCause(DisconnectCause.ERROR));
            connection.destroy();
        }
        return connection;
    }

    @Override
    public Connection onCreateOutgoingConnection(PhoneAccountHandle connectionManagerPhoneAccount, final ConnectionRequest request) {
        LOG.info("onCreateOutgoingConnection");

        // Only one call at a time: if the video manager already has an active call, the new
        // connection is dropped locally and a toast is shown.
        AVCallContainer activeCallContainer = ProcallApp.getInstance().getVideoManager().getActiveCall();
        boolean noAlreadyActiveCall = (activeCallContainer == null);

        // The scheme-specific part drops the URI scheme, so tel:1234 gives 1234 and sip:user@host
        // gives user@host.
        String destAddress = request.getAddress().getSchemeSpecificPart();
        String fromSipAddress = null;
        AVCallType callType = AVCallType.AudioOnly;
        Integer videoState = null;
        Bundle extras = request.getExtras();
        if (extras != null) {
            fromSipAddress = extras.getString(EXTRA_FROM_SIP_ADDRESS);
            videoState = extras.getInt(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE);
            if (videoState != VideoProfile.STATE_AUDIO_ONLY) {
                callType = AVCallType.AudioVideo;
            }
        }
        // Falls back to the phone number of the first SIP line; with no line or no line info, the
        // address stays null and the call is dropped below.
        if(fromSipAddress == null) {
            LineWrapper line = ProcallApp.getInstance().getCtiManager().getFirstSipLine();
            fromSipAddress = ((line != null && line.getLineInfo() != null) ? line.getLineInfo().getU8sLinePhoneNumber() : null);
        }

        final CallConnection connection = createCall(request.getAddress(), videoState);
        if(noAlreadyActiveCall) {
            // Offering the call needs both a non-empty destination and a from address; without
            // them the connection is dropped locally.
            if (!destAddress.isEmpty() && fromSipAddress != null) {
                // Called before offerCall, so the connector is resumed before the call is offered.
                ProcallApp.getInstance().getConnector().resumeIfUserWasLoggedIn();
                // The container returned by offerCall is bound to the connection; the callback
                // passed here has an empty body.
                AVCallContainer callContainer = ProcallApp.getInstance().getVideoManager().offerCall(destAddress, null, callType, fromSipAddress, new Callback<AVCallContainer>() {
                    @Override
                    public void call(AVCallContainer offeredCall) {
                    }
                });
                connection.setAVCallContainer(callContainer);
                TelecomManager telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
                if (telecomManager != null) {
                    // showInCallScreen is called only with READ_PHONE_STATE granted; without it
                    // the call still goes ahead and only a warning is logged.
                    if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        telecomManager.showInCallScreen(false);
                    } else {
                        LOG.warn("Missing permission 'READ_PHONE_STATE' to show InCallScreen");
                    }
                }
            } else {
                LOG.error("Invalid (missing) call parameters");
                connection.dropCallLocally(false);
            }
        } else {
            connection.dropCallLocally(false);
            Toast.makeText(getApplicationContext(), "Multiple calls are not supported yet", Toast.LENGTH_LONG).show();
        }
        return connection;
    }

    @Nonnull
    private CallConnection createCall(@Nullable Uri uri, @Nullable Integer videoState) {
        CallConnection connection = new CallConnection();
        connection.setInitializing();
        Bundle extras = new Bundle();

        if(uri != null) {
            connection.setAddress(uri, TelecomManager.PRESENTATION_ALLOWED);
            String phoneNumberOrSip = uri.getSchemeSpecificPart();
            // Only the first contact matching the number or SIP address is used; a null or empty
            // result leaves the caller name and photo unset.
            List<ContactWrapper> foundByNumberContacts = ProcallApp.getInstance().getContactManager().findContactByPhoneNumberOrSip(phoneNumberOrSip);
            ContactWrapper contactWrapper = (foundByNumberContacts != null && !foundByNumberContacts.isEmpty()) ? foundByNumberContacts.get(0) : null;
            if(contactWrapper != null) {
                connection.setCallerDisplayName(contactWrapper.getDisplayName(), TelecomManager.PRESENTATION_ALLOWED);
                Bitmap bitmap = Images.getContactImageBitmap(contactWrapper);
                // The contact photo is stored in the connection extras under this key, in the same
                // bundle as the flag set below.
                extras.putParcelable("data15", bitmap);
            }
        }

        // A null or audio-only state leaves the connection without a VideoProvider. Any other
        // state, such as bidirectional, gets a new VideoProvider and that video state.
        if(videoState != null && videoState != VideoProfile.STATE_AUDIO_ONLY) {
            connection.setVideoProvider(new VideoProvider());
            connection.setVideoState(videoState);
        }
        // Tells Telecom that answering this call ends the current foreground call instead of
        // holding it.
        extras.putBoolean(Connection.EXTRA_ANSWERING_DROPS_FG_CALL, true);
        connection.setExtras(extras);

        // Hold capabilities are offered only when the hold feature is enabled and the phone
        // account is connected; otherwise only mute is offered.
        if(FeatureUtils.isHoldCallSupported() && ProcallApp.getInstance().isPhoneAccountConnected()) {
            connection.setConnectionCapabilities(Connection.CAPABILITY_HOLD | Connection.CAPABILITY_SUPPORT_HOLD | Connection.CAPABILITY_MUTE | 0x800000);
        } else {
            connection.setConnectionCapabilities(Connection.CAPABILITY_MUTE);
        }
        connection.setRingbackRequested(true);

        // Permission prompts need an activity; when none is current, no prompt is shown and the
        // connection is still returned.
        AbstractActivity activeActivity = ProcallApp.getInstance().getCurrentActivity();
        if(activeActivity != null) {
            if(videoState != null && videoState != VideoProfile.STATE_AUDIO_ONLY) {
                activeActivity.requestCameraAndMicrophonePermission(new Callback<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                    }
                });
            } else {
                activeActivity.requestMicrophonePermission(new Callback<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                    }
                });
            }
        }
        return connection;
    }


    @Override
    public void onCreateOutgoingConnectionFailed(PhoneAccountHandle connectionManagerPhoneAccount, ConnectionRequest request) {
        // Only logs the failure; the base class does the rest.
        LOG.error("Call failed");
        super.onCreateOutgoingConnectionFailed(connectionManagerPhoneAccount, request);
    }

    @Override
    public void onConference(Connection ownConnection, Connection otherConnection) {
        super.onConference(ownConnection, otherConnection);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onRemoteConferenceAdded(RemoteConference conference) {
        super.onRemoteConferenceAdded(conference);
    }

    @Override
    public void onRemoteExistingConnectionAdded(RemoteConnection connection) {
        super.onRemoteExistingConnectionAdded(connection);
    }
}
