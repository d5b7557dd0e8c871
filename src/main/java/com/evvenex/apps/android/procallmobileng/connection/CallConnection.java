/*
 * Mirrors one AVCallContainer into an Android telecom Connection. setAVCallContainer stores the
 * call, fills in the address and caller name, marks the connection initialized and subscribes to
 * call events from the video manager. Each matching event updates the address, caller name and
 * photo. It maps the Connect and Alert states onto active, ringing or dialing, and sets ringback
 * and status hints. On a REMOVED action it disconnects with a cause built from the drop reason and
 * then destroys the connection. In the other direction, telecom callbacks for answer, reject,
 * abort, disconnect, hold and DTMF are passed to the video manager, and answer and drop are each
 * guarded by a flag so they act at most once.
 */
package com.evvenex.apps.android.procallmobileng.connection;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.telecom.DisconnectCause;
import android.telecom.StatusHints;
import android.telecom.TelecomManager;

import androidx.core.app.ActivityCompat;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.ConnectionServiceTextProvider;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState;
import com.evvenex.asnconnector.manager.objectwrapper.AVDropReason;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.StringUtils;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CallConnection is used to communicate with Android to manage an call by the
 * "default app for making calls".
 * The actual call is managed via ProCall Mobile NG: AvCallContainer.
 *
 */
public class CallConnection extends Connection {
    private static final Logger LOG = LoggerFactory.getLogger(CallConnection.class);

    /**
     * Contains callId
     */
    @Nullable
    private AVCallContainer avCall = null;
    /**
     * State from the previous event. Telecom state is changed only when a new event carries a
     * different state, so repeated events with the same state do not call setActive, setRinging or
     * setDialing again.
     */
    @Nullable
    private AVCallState lastCallState = null;
    /**
     * Remote number from the last event that carried one. A change from this value to a different
     * non-null number clears the caller name and forces a new contact lookup.
     */
    @Nullable
    private String lastCtiRemoteNumber = null;
    /**
     * Once a contact is found it stays set, and later events do not look it up again until the
     * remote number changes.
     */
    @Nullable
    private ContactWrapper remoteContact = null;
    /**
     * Handle of the call event subscription; it is removed before re-registering, when the call
     * is dropped locally and when the call is removed.
     */
    @Nullable
    private UUID avSubscription = null;

    /**
     * Set once answerCallLocally reaches the video manager and never cleared, so repeated onAnswer
     * callbacks do nothing.
     */
    private boolean callAnswered = false;
    /**
     * Set at the very start of dropCallLocally, before any other work, so a second drop from
     * another callback returns at once.
     */
    private boolean callDropped = false;

    public CallConnection() {
        super();
        // Asks telecom to use the VoIP audio mode for this call rather than the cellular in-call
        // mode.
        setAudioModeIsVoip(true);
    }

    /**
     * Order matters here. The address and caller name are set before setInitialized, so they are
     * already present when the connection leaves the initializing state. The subscription comes
     * last, so events are only handled once avCall is set, which isEqualToCurrentCall needs.
     * Calling this again replaces the call and re-registers the listener.
     */
    public void setAVCallContainer(@Nonnull final AVCallContainer call) {
        avCall = call;
        updateNumberAndDisplayNameFromCall(avCall);

        setInitialized();

        registerCallEvents();
    }

    private boolean isEqualToCurrentCall(@Nonnull final AVCallContainer avCallToTest) {
        // Matches by equals, so an event object for the same call counts even when it is a
        // different instance. Returns false until a call is bound.
        return avCall != null && avCallToTest.equals(avCall);
    }

    @Nonnull
    private String getCallId() {
        // Never null: it gives "NoCallObj" before a call is bound and the fallback "NoCallId" when
        // the call has no id, so every log line can concatenate it.
        return avCall != null ? StringUtils.getNonnull(avCall.getId(), "NoCallId") : "NoCallObj";
    }

    private void registerCallEvents() {

        // Removes any earlier subscription, so a repeated setAVCallContainer does not leave two
        // listeners updating this connection.
        if (avSubscription != null) {
            ProcallApp.getInstance().getVideoManager().removeSubscriber(avSubscription);
        }

        // The listener receives call events with a list of calls, and only the entries equal to
        // the bound call are applied.
        avSubscription = ProcallApp.getInstance().getVideoManager().addCallSubscriber(new EventListener<AVCallContainer>(AVCallContainer.class) {
            @Override
            public void onEvent(final Action action, final List<AVCallContainer> callsList) {
                for (AVCallContainer call : callsList) {
                    if (isEqualToCurrentCall(call)) {

                        AVCallContainer callContainer = CallConnection.this.avCall;

                        // The CTI remote number can change during the call, and each non-null
                        // value becomes the tel: address.
                        final String ctiRemoteNumberSC = call.getCtiRemoteNumberSC();
                        if (ctiRemoteNumberSC != null) {
                            final Uri uri = Uri.fromParts("tel", ctiRemoteNumberSC, null);
                            setAddress(uri, TelecomManager.PRESENTATION_ALLOWED);
                            // A reset happens only on a change from one known number to another.
                            // The first number seen, while lastCtiRemoteNumber is still null,
                            // keeps the name set at binding. Example: "100" then "200" clears the
                            // name and contact, but null then "100" does not.
                            if (lastCtiRemoteNumber != null && !lastCtiRemoteNumber.equals(ctiRemoteNumberSC)) {
                                // reset display name as the number changed
                                setCallerDisplayName(null, TelecomManager.PRESENTATION_UNKNOWN);
                                remoteContact = null;
                            }
                            lastCtiRemoteNumber = ctiRemoteNumberSC;
                        }

                        // The lookup repeats on every event until a contact is found, then not
                        // again until the remote number changes.
                        if (remoteContact == null) {
                            // remoteContact can be null if the contact was added very
                            // recently or if it is unknown.
                            remoteContact = call.getRemoteContact();

                            // The fallback lookup takes the number part of the current address,
                            // for example "100" from tel:100, and uses the first match when
                            // several contacts share it.
                            if (remoteContact == null) {
                                String number = getAddress() != null ? getAddress().getSchemeSpecificPart() : null;
                                if (number != null) {
                                    final List<ContactWrapper> result = ProcallApp.getInstance().getContactManager().findContactByPhoneNumberOrSip(number);
                                    if (result != null && !result.isEmpty()) {
                                        remoteContact = result.get(0);
                                    }
                                }
                            }
                            if (remoteContact != null) {
                                setCallerDisplayName(remoteContact.getDisplayName(), TelecomManager.PRESENTATION_ALLOWED);

                                final Bitmap bitmap = Images.getContactImageBitmap(remoteContact);

                                // A fresh Bundle replaces the connection's extras and carries the
                                // contact bitmap under the key "data15".
                                final Bundle extras = new Bundle();
                                extras.putParcelable("data15", bitmap);
                                setExtras(extras);
                            } else {
                                // With no contact, the name presentation becomes unknown, and the
                                // lookup runs again on the next event.
                                setCallerDisplayName(null, TelecomManager.PRESENTATION_UNKNOWN);
                            }
                        }

                        final AVCallState avCallState = call.getCallState();
                        if (avCallState != null) {
                            // Only Connect and Alert change the telecom state. Any other state
                            // falls through the switch and leaves the Connection as it was,
                            // although lastCallState still records it.
                            if (avCallState != lastCallState) {
                                lastCallState = avCallState;
                                switch (avCallState) {
                                    case Connect:
                                        setActive();
                                        break;
                                    case Alert:
                                        // In Alert, an incoming call is shown as ringing and an
                                        // outgoing call as dialing.
                                        if (call.isIncoming()) {
                                            setRinging();
                                        } else {
                                            setDialing();
                                        }
                                        break;
                                }
                            }
                        }

                        // Evaluated on every event, so ringback ends as soon as the state leaves
                        // Alert or early media arrives. Example: Alert without early media
                        // requests a ringback tone, while Alert with early media does not.
                        setRingbackRequested(avCallState == AVCallState.Alert && !call.hasEarlyMedia());

                        // TODO: make nicer, i.e. with different icons
                        if (ActivityCompat.checkSelfPermission(ProcallApp.getInstance().getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            // A missing RECORD_AUDIO permission takes precedence over every media
                            // hint, and is re-checked on each event.
                            setStatusHints(new StatusHints(Localization.localize(R.string.IDS_DENIED_ACCESS_TO_MEDIA_HARDWARE), null, null));
                        } else if(avCallState == AVCallState.Connect) {
                            // In Connect, the media state picks the hint. It shows connected when
                            // media is up, re-establishing when media was up once and is now down,
                            // and pending when media has never been up. In states other than
                            // Connect the previous hint stays.
                            if(call.isMediaConnected()) {
                                setStatusHints(new StatusHints(Localization.localize(R.string.IDS_CONNECTED), null, null));
                            } else {
                                if(call.wasMediaConnectedOnce()) {
                                    setStatusHints(new StatusHints(Localization.localize(R.string.IDS_REESTABLISHING_MEDIA_CONNECTION_IN_PROGRESS), null, null));
                                } else {
                                    setStatusHints(new StatusHints(Localization.localize(R.string.IDS_AVCALLSTATE_CONNECTIONPENDING), null, null));
                                }
                            }
                        }

                        // On removal the cause code and text come from the drop reason, whether
                        // this side dropped the call, and the call's direction. A missing reason
                        // is treated as GeneralError.
                        if (action == Action.REMOVED) {

                            AVDropReason dropReason = call.getDropReason();
                            if(dropReason == null) {
                                dropReason = AVDropReason.GeneralError;
                            }
                            final String description = ConnectionServiceTextProvider.Companion.getTextForDropReason(dropReason, call.getIDropped(), call.isIncoming());
                            final int disconnectCause = ConnectionServiceTextProvider.Companion.getDisconnectCause(dropReason, call.getIDropped());

                            // TODO: make nicer, i.e. with different icons
                            setStatusHints(new StatusHints("", null, null));

                            // The status hint is blanked just before this, so no media hint stays
                            // next to the disconnect text. setDisconnected must come before
                            // destroy.
                            setDisconnected(new DisconnectCause(disconnectCause, description, "", ""));

                            // The subscription is removed from inside its own callback, so no
                            // further events reach the destroyed connection.
                            if (avSubscription != null) {
                                ProcallApp.getInstance().getVideoManager().removeSubscriber(avSubscription);
                            }

                            destroy();
                        }

                        // The latest event object replaces the stored call, so hold, answer and
                        // drop act on the newest call data.
                        avCall = call;
                    }
                }
            }
        });
    }

    /**
     * Runs once at binding. The address uses the best remote number when there is one. The name
     * prefers the contact's display name and falls back to the call's own display name. It is set
     * only when the result is non-empty, so a call with neither name keeps no caller name.
     */
    private void updateNumberAndDisplayNameFromCall(@Nonnull final AVCallContainer call) {
        final String bestRemoteNumber = call.getBestRemoteNumberSC();
        if(bestRemoteNumber != null) {
            final Uri number = Uri.fromParts("tel", bestRemoteNumber, null);
            setAddress(number, TelecomManager.PRESENTATION_ALLOWED);
        }

        final ContactWrapper remoteContact = call.getNonnullRemoteContact(ProcallApp.getInstance().getContactManager());
        final String displayNameFromContact = remoteContact.getDisplayName();
        final String callDisplayName = call.getDisplayName();

        final String displayName = StringUtils.getNonnull(displayNameFromContact, callDisplayName);
        if(!StringUtils.isNullOrEmpty(displayName)) {
            setCallerDisplayName(displayName, TelecomManager.PRESENTATION_ALLOWED);
        }
    }

    @Override
    public void onCallAudioStateChanged(final CallAudioState state) {
        super.onCallAudioStateChanged(state);
        final String callId = getCallId();
        LOG.debug("CallConnection onCallAudioStateChanged id:" + callId + " isMuted:" + state.isMuted() + " route:" + state.getRoute());
    }

    @Override
    public void onHold() {
        super.onHold();
        final String callId = getCallId();
        LOG.debug("CallConnection onHold id:" + callId);
        // Hold is passed on, and the Connection marked held, only when a call is bound. Otherwise
        // the request is just logged.
        if(avCall != null) {
            ProcallApp.getInstance().getVideoManager().setHold(avCall, true);
            setOnHold();
        }
    }

    @Override
    public void onUnhold() {
        final String callId = getCallId();
        LOG.debug("CallConnection onUnhold id:" + callId);

        // When hold is not supported or the phone account is not connected, an unhold request ends
        // the call instead, through dropCallLocally(false), which gives NormalCallClearing.
        if(!FeatureUtils.isHoldCallSupported() || !ProcallApp.getInstance().isPhoneAccountConnected()) {
            dropCallLocally(false);
        } else {
            super.onUnhold();
            if (avCall != null) {
                ProcallApp.getInstance().getVideoManager().setHold(avCall, false);
                setActive();
            }
        }
    }

    // #####################################################################################################
    // THOSE METHODS ARE THE IMPORTANT ACTIONS THAT COME FROM THE UI
    // #####################################################################################################

    @Override
    public void onAnswer() {
        // Both answer variants lead to answerCallLocally. Here videoState is only logged, and
        // whether video is used is decided there by the camera permission.
        super.onAnswer();
        final String callId = getCallId();
        LOG.debug("CallConnection onAnswer id:" + callId);
        answerCallLocally();
    }

    @Override
    public void onAnswer(int videoState) {
        super.onAnswer(videoState);
        final String callId = getCallId();
        LOG.debug("CallConnection onAnswer id:" + callId + " videoState:" + videoState);
        answerCallLocally();
    }

    @Override
    public void onAbort() {
        super.onAbort();
        final String callId = getCallId();
        LOG.debug("CallConnection onAbort id:" + callId);
        // Abort and disconnect drop with isIncoming false, so the video manager receives
        // NormalCallClearing. Only the reject callbacks give Reject.
        dropCallLocally(false);
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
        final String callId = getCallId();
        LOG.debug("CallConnection onDisconnect id:" + callId);
        dropCallLocally(false);
    }

    @Override
    public void onReject() {
        super.onReject();
        final String callId = getCallId();
        LOG.debug("CallConnection onReject id:" + callId);
        dropCallLocally(true);
    }

    @Override
    public void onReject(int rejectReason) {
        super.onReject(rejectReason);
        final String callId = getCallId();
        LOG.debug("CallConnection onReject id:" + callId + " rejectReason:" + rejectReason);
        dropCallLocally(true);
    }

    @Override
    public void onReject(String replyMessage) {
        super.onReject();
        final String callId = getCallId();
        LOG.debug("CallConnection onReject id:" + callId + " replyMessage:" + replyMessage);
        dropCallLocally(true);
    }

    // #####################################################################################################
    // DON'T FORGET TO HANDLE THE FOLLOWING METHODS! THOSE MIGHT BE IMPORTANT LATER!
    // #####################################################################################################

    @Override
    public void onPlayDtmfTone(char c) {
        super.onPlayDtmfTone(c);
        final String callId = getCallId();
        LOG.debug("CallConnection onPlayDtmfTone id:" + callId + " char:" + c);
        // Each tone is sent as a one-character string, and the video manager call gets no call
        // reference.
        ProcallApp.getInstance().getVideoManager().sendDTMF("" + c);
    }

    @Override
    public void onDeflect(Uri address) {
        // This and the following callbacks only call super and log. They do not change the call.
        super.onDeflect(address);
        final String callId = getCallId();
        LOG.debug("CallConnection onDeflect id:" + callId + " address:" + address);
    }

    @Override
    public void onPostDialContinue(boolean proceed) {
        super.onPostDialContinue(proceed);
        final String callId = getCallId();
        LOG.debug("CallConnection onPostDialContinue id:" + callId + " proceed:" + proceed);
    }

    @Override
    public void onPullExternalCall() {
        super.onPullExternalCall();
        final String callId = getCallId();
        LOG.debug("CallConnection onPullExternalCall id:" + callId);
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        final String callId = getCallId();
        LOG.debug("CallConnection onStateChanged id:" + callId + " state:" + state);
    }

    @Override
    public void onHandoverComplete() {
        super.onHandoverComplete();
        final String callId = getCallId();
        LOG.debug("CallConnection onHandoverComplete id:" + callId);
    }

    @Override
    public void onExtrasChanged(Bundle extras) {
        super.onExtrasChanged(extras);
        final String callId = getCallId();
        LOG.debug("CallConnection onExtrasChanged id:" + callId + " extras:" + extras);
    }

    @Override
    public void onShowIncomingCallUi() {
        super.onShowIncomingCallUi();
        final String callId = getCallId();
        LOG.debug("CallConnection onShowIncomingCallUi id:" + callId);
    }

    @Override
    public void onStartRtt(Connection.RttTextStream rttTextStream) {
        super.onStartRtt(rttTextStream);
        final String callId = getCallId();
        LOG.debug("CallConnection onStartRtt id:" + callId + " rttTextStream:" + rttTextStream);
    }

    @Override
    public void onStopRtt() {
        super.onStopRtt();
        final String callId = getCallId();
        LOG.debug("CallConnection onStopRtt id:" + callId);
    }

    @Override
    public void handleRttUpgradeResponse(Connection.RttTextStream rttTextStream) {
        super.handleRttUpgradeResponse(rttTextStream);
        final String callId = getCallId();
        LOG.debug("CallConnection handleRttUpgradeResponse id:" + callId + " rttTextStream:" + rttTextStream);
    }

    /**
     * Answers at most once. The flag is set only when a call is bound, so an answer that arrives
     * before setAVCallContainer does nothing, but a later answer can still go through. The
     * Connection becomes active at once, before the video manager has accepted.
     */
    private void answerCallLocally() {
        if(callAnswered) {
            // double answerCallLocally -> ignore
            return;
        }

        if(avCall != null) {
            callAnswered = true;

            LOG.debug("CallConnection (ConnenctionService): answerCallLocally id:" + getCallId());
            setActive();

            // Without the CAMERA permission the call is accepted audio-only.
            final boolean withoutVideo = ProcallApp.getInstance().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
            ProcallApp.getInstance().getVideoManager().acceptCall(avCall, withoutVideo, new Callback<AVCallContainer>() {

                // The result of the accept is not used.
                @Override
                public void call(AVCallContainer paramT) {
                }
            });
        }
    }

    /**
     * Ends the call from the telecom side, once. isIncoming picks the reason given to the video
     * manager: true gives Reject and false gives NormalCallClearing. The steps run in order: the
     * own video session is torn down, telecom is told the disconnect is LOCAL, the call is
     * dropped, the subscription is removed and the Connection is destroyed.
     */
    public void dropCallLocally(final boolean isIncoming) {
        if(callDropped) {
            // double dropCallLocally -> ignore
            return;
        }
        callDropped = true;

        LOG.debug("CallConnection (ConnenctionService): dropCallLocally id:" + getCallId());

        final Connection.VideoProvider videoProvider = getVideoProvider();
        // Only the app's own VideoProvider subclass has a session to destroy. Other providers, or
        // none, are skipped.
        if (videoProvider instanceof com.evvenex.apps.android.procallmobileng.connection.VideoProvider) {
            // First clean up the VideoProvider
            com.evvenex.apps.android.procallmobileng.connection.VideoProvider ownVideoProvider = (com.evvenex.apps.android.procallmobileng.connection.VideoProvider) videoProvider;
            ownVideoProvider.destroySession();
        }

        setDisconnected(new DisconnectCause(DisconnectCause.LOCAL));
        // REJECT or for OUTGOING always NormalCallClearing.
        final AVDropReason dropReason = isIncoming ? AVDropReason.Reject : AVDropReason.NormalCallClearing;
        ProcallApp.getInstance().getVideoManager().dropCall(avCall, dropReason);

        if (avSubscription != null) {
            ProcallApp.getInstance().getVideoManager().removeSubscriber(avSubscription);
        }

        destroy();
    }
}
