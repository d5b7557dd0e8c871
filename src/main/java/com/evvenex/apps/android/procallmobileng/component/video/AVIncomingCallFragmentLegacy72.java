/*
 * Shows the screen for one incoming audio or video call, rings, and lets the user accept with
 * audio, accept with video or decline. The call id comes from the fragment arguments, and the
 * screen waits for the call manager to report a call with that id. onCreate subscribes to call
 * events and starts the binding timer, the ringing-limit timer and the ringtone. The subscriber
 * binds the first matching ADDED call through setIncomingCall and sends later CHANGED or REMOVED
 * events to updateIncomingCall, which closes the screen once the call connects or is destroyed. A
 * button pressed before binding is stored in waitingForAction and replayed on binding, under its
 * own action timer. closeActivity, a granted accept and onDestroy all release everything through
 * cleanAllResources, and these methods assert that they run on the UI thread.
 */
package com.evvenex.apps.android.procallmobileng.component.video;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.ConnectionServiceTextProvider;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.SoundHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState;
import com.evvenex.asnconnector.manager.objectwrapper.AVDropReason;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AVIncomingCallFragmentLegacy72 extends AbstractFragment {
    private static final Logger LOG = LoggerFactory.getLogger(AVIncomingCallFragmentLegacy72.class);
    /**
     * Time limit in milliseconds, used by both the binding timer and the action timer: 10 s for
     * the matching call to arrive, or for a pending button press to find its call.
     */
    private static final int INCOMING_CALL_TIMEOUT = 10000;
    /**
     * Ringing limit in milliseconds: after 90 s the call is dropped through declineCall, with
     * reason Reject, even if it has been bound.
     */
    private static final int MAX_RINGING_TIMEOUT = 90000;
    /**
     * Delay in milliseconds before the host activity finishes after a decline, a destroyed call or
     * a timeout, so the status text set just before it stays on screen for 2 s.
     */
    private static final int WAIT_BEFORE_CLOSE = 2000;
    /**
     * Null until an ADDED event arrives for incomingCallId. Whether it is set decides if button
     * presses run at once or wait, and whether the timeouts do anything.
     */
    @Nullable
    private AVCallContainer incomingCall;
    @Nullable
    private Timer incomingCallBindingTimer;
    @Nullable
    private Timer incomingCallTimer;
    @Nullable
    private Timer incomingCallActionTimer;
    /**
     * Id of the call this screen waits for. If it is empty after reading the arguments, onCreate
     * closes the screen at once.
     */
    @Nonnull
    private String incomingCallId = "";
    /**
     * When true, the task is moved to the back just before the activity finishes. A granted accept
     * clears it, so a later close only finishes the activity.
     */
    private boolean moveTaskToBackground = false;
    /**
     * Handle from addCallSubscriber. It is reset to null on unsubscribe, so unsubscribing a second
     * time does nothing.
     */
    @Nullable
    private UUID incomingCallSubscriptionId;
    /**
     * Ringtone player. It is non-null only while ringing, which stops startRinging from creating a
     * second player.
     */
    @Nullable
    private SoundHelper player;
    /**
     * The user's pending choice. Undefined means no button has been pressed, so setIncomingCall
     * then has nothing to replay.
     */
    AVIncomingCallFragmentLegacy72.AVIncomingCallWaitingForAction waitingForAction;

    public AVIncomingCallFragmentLegacy72() {
        this.waitingForAction = AVIncomingCallWaitingForAction.Undefined;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            incomingCallId = getArguments().getString("incomingCallCallId", "");
            moveTaskToBackground = getArguments().getBoolean("incomingCallFromBackground", false);
        } catch (Exception ex) {
            LOG.error("Exception while reading params", ex);
        }

        // A missing id fails the assert and closes the screen before any subscription, timer or
        // ringtone is started, so cleanup has nothing to release.
        if (StringUtils.isNullOrEmpty(incomingCallId)) {
            UniversalAssert.check(false, "invalid incoming call id");
            closeActivity();
            return;
        }

        LOG.info("Waiting for incoming call event with id:" + incomingCallId);

        subscribeVideoManager();
        startIncomingCallTimer();
        startIncomingCallBindingTimer();
        // No ringtone while another external call is in progress. The subscription and both timers
        // still start.
        if (ProcallApp.getInstance().getVideoManager().isExternalCallInProgress() == false) {
            startRinging();
        }
    }

    @Override
    public void onDestroy() {
        cleanAllResources();
        super.onDestroy();
    }

    /**
     * Every stop method checks for null before releasing and then resets the field, so this can
     * run more than once: from closeActivity, from a granted accept and again from onDestroy.
     */
    private void cleanAllResources() {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        unsubscribeVideoManager();
        stopIncomingCallBindingTimer();
        stopIncomingCallActionTimer();
        stopIncomingCallTimer();
        stopRinging();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.avincoming_call_legacy72, null);

        String displayName = Localization.localize("IDS_NUMBERUNKNOWN");
        boolean showVideoButton = false;
        try {
            showVideoButton = getArguments().getBoolean("incomingCallHasVideo", false);
            // Name fallback: the caller name, otherwise the call id, otherwise the localized
            // unknown-number text. With no caller name and id "42", the screen shows "42".
            displayName = getArguments().getString("incomingCallCallerName", getArguments().getString("incomingCallCallId", displayName));
        } catch (Exception ex) {
            LOG.error("Exception while reading params", ex);
        }

        setContactName(view, displayName);
        setContactImage(view, incomingCall != null ? incomingCall.getRemoteContact() : null);
        setInfoText(view, Localization.localize("IDS_OFFERING"));
        setVideoButtonVisible(view, showVideoButton);

        // The buttons start enabled. performAction and closeActivity are the only places that
        // disable them.
        arrangeButtons(view, true);
        arrangeLayout(view);

        return view;
    }

    private void subscribeVideoManager() {
        // Events may arrive off the UI thread. Each non-empty batch is moved to the UI thread with
        // UIThread.run, and the checks below run there.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        this.incomingCallSubscriptionId = ProcallApp.getInstance().getVideoManager().addCallSubscriber(new EventListener<AVCallContainer>(AVCallContainer.class) {
            @Override
            public void onEvent(Action action, final List<AVCallContainer> calls) {
                if (!calls.isEmpty()) {
                    UIThread.run(() -> {
                        for (AVCallContainer call : calls) {
                            if (StringUtils.isNullOrEmpty(call.getId())) {
                                LOG.warn("Ignoring call with empty call id. Trying to log display name:" + StringUtils.getNonnull(call.getDisplayName()));
                            } else {
                                LOG.info("Incoming call event id:" + call.getId() + " from: " + call.getDisplayName());
                                // An event for a different id closes this screen, unless that
                                // event is a removal or the other call is already destroyed. The
                                // break drops the rest of the batch either way.
                                if (!call.getId().equals(incomingCallId)) {
                                    LOG.warn("New incoming call event received!!! expected:" + incomingCallId + " received:" + call.getId() + " state:" + call.getCallState() + " action:" + action);
                                    if (action != Action.REMOVED && call.getCallState() != AVCallState.Destroyed) {
                                        closeActivity();
                                    }
                                    break;
                                }

                                // Only the first ADDED event binds the call. Later ADDED events
                                // for the same id are ignored.
                                if (action == Action.ADDED && incomingCall == null) {
                                    setIncomingCall(call);
                                }

                                // CHANGED and REMOVED are handled the same way: both pass the
                                // newer container to updateIncomingCall, which acts only on the
                                // Connect and Destroyed states.
                                if (action == Action.CHANGED && incomingCall != null && call.equals(incomingCall)) {
                                    updateIncomingCall(call);
                                }

                                if (action == Action.REMOVED && incomingCall != null && call.equals(incomingCall)) {
                                    updateIncomingCall(call);
                                }
                            }
                        }

                    });
                }
            }
        });
    }

    private void unsubscribeVideoManager() {
        // Removes the subscription made in subscribeVideoManager, if there is one.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.incomingCallSubscriptionId != null) {
            ProcallApp.getInstance().getVideoManager().removeSubscriber(this.incomingCallSubscriptionId);
            this.incomingCallSubscriptionId = null;
        }

    }

    private void performAction(AVIncomingCallFragmentLegacy72.AVIncomingCallWaitingForAction action) {
        // Stores the choice. If no call is bound yet, it starts the action timer and waits, and
        // setIncomingCall replays the choice later. If a call is bound, the choice runs now. In
        // both cases the buttons are disabled and their listeners removed, and ringing stops, so a
        // second press cannot queue another action.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        this.waitingForAction = action;
        if (incomingCall == null) {
            startIncomingCallActionTimer();
            String actionName = waitingForAction.toString();
            LOG.info("Waiting for incoming call for action:" + actionName);
        } else {
            // When the action runs now, the action timer has to stop, or it could later close the
            // screen for a press that has already been handled.
            stopIncomingCallActionTimer();
            switch (waitingForAction) {
                case Undefined:
                    LOG.error("Undefined Action");
                    break;
                case AcceptAudio:
                    // The argument of acceptCall means audio only, so audio accept passes true and
                    // video accept passes false.
                    acceptCall(true);
                    break;
                case AcceptVideo:
                    acceptCall(false);
                    break;
                case Decline:
                    declineCall();
            }
        }

        arrangeButtons(getView(), false);
        stopRinging();
    }

    private void setContactName(View view, String contactName) {
        // Tolerates a null view or a missing TextView, because getView() is null before
        // onCreateView and after the view is destroyed.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            TextView contactNameTextView = view.findViewById(R.id.contact_name);
            if (contactNameTextView != null) {
                contactNameTextView.setText(contactName);
            }
        }

    }

    private void setContactImage(View view, ContactWrapper contact) {
        // A null contact is passed straight to ContactViewItemAdapter.setContactImage.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            ImageView contactImageView = view.findViewById(R.id.contact_image);
            if (contactImageView != null) {
                ContactViewItemAdapter.setContactImage(contactImageView, contact, true, false);
            }
        }
    }

    private void setInfoText(View view, String infoText) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            TextView info = view.findViewById(R.id.txtLblStatus);
            if (info != null) {
                info.setText(infoText);
            }
        }

    }

    private void setVideoButtonVisible(View view, boolean showVideoButton) {
        // With video offered, the video button is shown and the audio button gets the audio-chat
        // label. Without video, the video button is gone and the audio button gets the plain
        // accept label.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            Button btnVideo = view.findViewById(R.id.btnAcceptVideo);
            Button btnAcceptAudio = view.findViewById(R.id.btnAcceptAudio);
            if (btnVideo != null) {
                btnVideo.setVisibility(showVideoButton ? View.VISIBLE : View.GONE);
            }

            if (btnAcceptAudio != null) {
                if (showVideoButton) {
                    btnAcceptAudio.setText(R.string.IDS_AUDIO_CHAT);
                } else {
                    btnAcceptAudio.setText(R.string.IDS_TTCW_ACCEPT);
                }
            }
        }

    }

    private void arrangeButtons(View view, boolean isEnabled) {
        // When enabled, the buttons get the tint or red colours and click listeners. When
        // disabled, they get the dark colours and the listeners are removed, so presses do
        // nothing.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            Button btnVideo = view.findViewById(R.id.btnAcceptVideo);
            if (btnVideo != null) {
                btnVideo.setEnabled(isEnabled);
                btnVideo.setBackgroundColor(this.getResources().getColor(isEnabled ? R.color.tint : R.color.tint_dark));
                btnVideo.requestLayout();
                btnVideo.setOnClickListener(isEnabled ? (view1) -> {
                    performAction(AVIncomingCallWaitingForAction.AcceptVideo);
                } : null);
            }

            Button btnAcceptAudio = view.findViewById(R.id.btnAcceptAudio);
            if (btnAcceptAudio != null) {
                btnAcceptAudio.setEnabled(isEnabled);
                btnAcceptAudio.setBackgroundColor(this.getResources().getColor(!isEnabled ? R.color.tint_dark : R.color.tint));
                btnAcceptAudio.requestLayout();
                btnAcceptAudio.setOnClickListener(isEnabled ? (view12) -> {
                    performAction(AVIncomingCallWaitingForAction.AcceptAudio);
                } : null);
            }

            Button btnDecline = view.findViewById(R.id.btnDecline);
            if (btnDecline != null) {
                btnDecline.setEnabled(isEnabled);
                btnDecline.setBackgroundColor(this.getResources().getColor(isEnabled ? R.color.red : R.color.dark_red));
                btnDecline.requestLayout();
                btnDecline.setOnClickListener(isEnabled ? (view13) -> {
                    performAction(AVIncomingCallWaitingForAction.Decline);
                } : null);
            }
        }

    }

    private void arrangeLayout(View view) {
        // Gives each button a 5 dp margin and makes the contact image a square a quarter of the
        // screen width wide. For example, at density 2.75 the margin is 13.75, truncated to 13 px,
        // and on a 1080 px wide screen the image is 270 by 270 px.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            Resources resources = this.getResources();
            // 5dp converted to pixels, used as margin around each button
            float widthInDp = 5.0F * Resources.getSystem().getDisplayMetrics().density;
            int st = (int) widthInDp;
            Button btnVideo = view.findViewById(R.id.btnAcceptVideo);
            if (btnVideo != null) {
                // The cast throws ClassCastException if the button's parent does not supply
                // RelativeLayout.LayoutParams.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnVideo.getLayoutParams();
                params.setMargins(st, st, st, st);
                btnVideo.setLayoutParams(params);
            }

            Button btnAcceptAudio = view.findViewById(R.id.btnAcceptAudio);
            if (btnAcceptAudio != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnAcceptAudio.getLayoutParams();
                params.setMargins(st, st, st, st);
                btnAcceptAudio.setLayoutParams(params);
            }

            Button btnDecline = view.findViewById(R.id.btnDecline);
            if (btnDecline != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnDecline.getLayoutParams();
                params.setMargins(st, st, st, st);
                btnDecline.setLayoutParams(params);
            }

            ImageView contactImageView = view.findViewById(R.id.contact_image);
            if (contactImageView != null) {
                contactImageView.getLayoutParams().width = resources.getSystem().getDisplayMetrics().widthPixels / 4;
                contactImageView.getLayoutParams().height = contactImageView.getLayoutParams().width;
                contactImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            view.requestLayout();
        }

    }

    private void setIncomingCall(AVCallContainer call) {
        // Stops the binding timer on every call, then binds only if nothing is bound yet,
        // refreshes the screen and replays any pending button press.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        LOG.info("setIncomingCall call event id:" + call.getId() + " state:" + call.getCallState());
        this.stopIncomingCallBindingTimer();
        if (this.incomingCall == null) {
            this.incomingCall = call;
            this.updateDisplay();
            if (waitingForAction != AVIncomingCallWaitingForAction.Undefined) {
                performAction(waitingForAction);
            }
        }

    }

    private void updateIncomingCall(@Nonnull AVCallContainer call) {
        // The new container replaces the bound one only when it equals it. Connect shows the state
        // text and closes at once. Destroyed shows the drop-reason text and closes after
        // WAIT_BEFORE_CLOSE. Other states only refresh the screen.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        LOG.info("updateIncomingCall call event id:" + call.getId() + " state:" + call.getCallState());
        if (this.incomingCall != null && call.equals(this.incomingCall)) {
            this.incomingCall = call;
            this.updateDisplay();
            if (this.incomingCall.getCallState() == AVCallState.Connect) {
                this.setInfoText(this.getView(), ConnectionServiceTextProvider.Companion.getTextForIncomingCallUpdate(this.incomingCall.getDropReason(), this.incomingCall.getCallState()));
                closeActivity();
            } else if (this.incomingCall.getCallState() == AVCallState.Destroyed) {
                this.setInfoText(this.getView(), ConnectionServiceTextProvider.Companion.getTextForIncomingCallUpdate(this.incomingCall.getDropReason(), this.incomingCall.getCallState()));
                closeActivity(WAIT_BEFORE_CLOSE);
            }
        }

    }

    private void updateDisplay() {
        // Copies the name, image and video availability from the bound call. The offering text is
        // set only for states other than Connect and Destroyed, so the final status text is not
        // replaced with it.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (incomingCall != null) {
            setContactName(getView(), incomingCall.getDisplayName());
            setContactImage(getView(), incomingCall.getRemoteContact());
            setVideoButtonVisible(getView(), !incomingCall.isAudioOnly());
            if (incomingCall.getCallState() != AVCallState.Connect && incomingCall.getCallState() != AVCallState.Destroyed) {
                setInfoText(getView(), Localization.localize("IDS_OFFERING"));
            }
        }

    }

    private void acceptCall(final boolean audioOnly) {
        // Does nothing but log if there is no host activity. Otherwise it asks for the microphone
        // permission for audio, or for camera and microphone for video, and the callback does the
        // rest.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.getAbstractActivity() == null) {
            LOG.error("No activity. Cannot accept incoming call !!!");
        } else {
            LOG.info("Trying to accept incoming call audioOnly:" + audioOnly);
            Callback<Boolean> callback = (granted) -> {
                String callType = audioOnly ? "audio" : "video";
                // A refused permission shows an error and declines the call. A granted one hands
                // the call id to AVCallActivity and releases this screen's resources, but does not
                // finish its activity.
                if (!granted) {
                    String type = audioOnly ? "RECORD_AUDIO" : "CAMERA and/or RECORD_AUDIO";
                    LOG.error("No " + type + " permission. Incoming " + callType + " call will be dropped");
                    this.getAbstractActivity().showError(Localization.localize(R.string.IDS_MISSING_PERMISSIONS), null);
                    this.declineCall();
                } else {
                    LOG.info("Incoming " + callType + " call will be started immediately");
                    AVCallActivity.acceptCall(this.incomingCallId, audioOnly, this.moveTaskToBackground);
                    this.moveTaskToBackground = false;
                    this.cleanAllResources();
                }

            };
            if (audioOnly) {
                this.getAbstractActivity().requestMicrophonePermission(callback);
            } else {
                this.getAbstractActivity().requestCameraAndMicrophonePermission(callback);
            }
        }

    }

    private void declineCall() {
        // Drops the call by incomingCallId rather than through incomingCall, so this also works
        // before binding, as in the ringing timeout. It then closes after WAIT_BEFORE_CLOSE.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        LOG.info("Trying to decline incoming call");
        ProcallApp.getInstance().getVideoManager().dropCall(this.incomingCallId, AVDropReason.Reject);
        this.closeActivity(WAIT_BEFORE_CLOSE);
    }

    private void startIncomingCallBindingTimer() {
        // After INCOMING_CALL_TIMEOUT the Timer thread moves to the UI thread. If the call has
        // been bound by then, nothing further happens. If not, it shows the aborted text and
        // closes after WAIT_BEFORE_CLOSE.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.incomingCallBindingTimer == null) {
            this.incomingCallBindingTimer = new Timer();
            this.incomingCallBindingTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    UIThread.run(() -> {
                        AVIncomingCallFragmentLegacy72.LOG.error("Binding timeout for incoming call");
                        // Cancelled and cleared so the timer thread ends once it has fired.
                        stopIncomingCallBindingTimer();
                        if (incomingCall != null) {
                            return;
                        }

                        setInfoText(getView(), Localization.localize("IDS_AVCALLSTATE_ABORTED"));
                        closeActivity(WAIT_BEFORE_CLOSE);
                    });
                }
            }, INCOMING_CALL_TIMEOUT);
        }

    }

    private void stopIncomingCallBindingTimer() {
        // Cancels and purges the timer and resets the field, so start can later create a fresh
        // Timer.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.incomingCallBindingTimer != null) {
            this.incomingCallBindingTimer.cancel();
            this.incomingCallBindingTimer.purge();
            this.incomingCallBindingTimer = null;
        }

    }

    private void startIncomingCallActionTimer() {
        // Started only by performAction while no call is bound. If binding still has not happened
        // when it fires, the screen shows the aborted text and closes.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.incomingCallActionTimer == null) {
            this.incomingCallActionTimer = new Timer();
            this.incomingCallActionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    UIThread.run(new Runnable() {
                        @Override
                        public void run() {
                            AVIncomingCallFragmentLegacy72.LOG.error("Action timeout for incoming call");
                            stopIncomingCallActionTimer();
                            if (incomingCall != null) {
                                return;
                            }

                            setInfoText(getView(), Localization.localize("IDS_AVCALLSTATE_ABORTED"));
                            closeActivity(WAIT_BEFORE_CLOSE);
                        }
                    });
                }
            }, INCOMING_CALL_TIMEOUT);
        }

    }

    private void stopIncomingCallActionTimer() {
        // Stopped when the pending action runs, and during cleanup.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.incomingCallActionTimer != null) {
            this.incomingCallActionTimer.cancel();
            this.incomingCallActionTimer.purge();
            this.incomingCallActionTimer = null;
        }

    }

    private void startIncomingCallTimer() {
        // Binding a call does not stop this timer; only cleanup does. When it fires, it shows the
        // disconnected text and then declines the call.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.incomingCallTimer == null) {
            this.incomingCallTimer = new Timer();
            this.incomingCallTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    UIThread.run(new Runnable() {
                        @Override
                        public void run() {
                            AVIncomingCallFragmentLegacy72.LOG.error("Timeout for incoming call after " + MAX_RINGING_TIMEOUT);
                            stopIncomingCallTimer();
                            setInfoText(getView(), Localization.localize("IDS_AVCALLSTATE_DISCONNECTED"));
                            declineCall();
                        }
                    });
                }
            }, MAX_RINGING_TIMEOUT);
        }

    }

    private void stopIncomingCallTimer() {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.incomingCallTimer != null) {
            this.incomingCallTimer.cancel();
            this.incomingCallTimer.purge();
            this.incomingCallTimer = null;
        }

    }

    private void startRinging() {
        // Creates the player only if none exists, so a second call does not start a second
        // ringtone.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.player == null) {
            this.player = new SoundHelper(ProcallApp.getInstance().getApplicationContext(), 1);
            this.player.startRinging();
        }

    }

    private void stopRinging() {
        // Stops the sound, turns the speakerphone off and destroys the player, then resets the
        // field so ringing can start again.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (this.player != null) {
            this.player.stop();
            this.player.setSpeakerPhoneOn(false);
            this.player.destroy();
            this.player = null;
        }

    }

    private void closeActivity() {
        // Closes with no delay.
        closeActivity(0L);
    }

    private void closeActivity(long delayInMillis) {
        // Disables the buttons and releases all resources straight away, whatever the delay. Only
        // the finish itself is delayed.
        UniversalAssert.check(UIThread.isRunningInUIThread());
        LOG.info("Incoming call activity will be closed after:" + delayInMillis);
        this.arrangeButtons(this.getView(), false);
        this.cleanAllResources();
        if (this.getAbstractActivity() != null && !this.getAbstractActivity().isFinishing() && !this.getAbstractActivity().isDestroyed()) {
            Runnable action = () -> {
                LOG.info("Incoming call activity is being closed after:" + delayInMillis);
                // Checked again inside the runnable, because the activity may finish or be
                // destroyed during the delay.
                if (this.getAbstractActivity() != null && !this.getAbstractActivity().isFinishing() && !this.getAbstractActivity().isDestroyed()) {
                    if (this.moveTaskToBackground) {
                        this.getAbstractActivity().moveTaskToBack(true);
                    }

                    this.getAbstractActivity().finish();
                }

            };
            // A delay of zero or less runs the close through UIThread.runImmediately. Anything
            // above zero goes through UIThread.runDelayed.
            if (delayInMillis <= 0L) {
                UIThread.runImmediately(action);
            } else {
                UIThread.runDelayed(action, delayInMillis);
            }
        }

    }

    /**
     * The button choice waiting for a bound call. rawValue gives each constant an integer from 0
     * to 3.
     */
    private enum AVIncomingCallWaitingForAction {
        Undefined(0),
        AcceptAudio(1),
        AcceptVideo(2),
        Decline(3);

        @Nonnull
        public final Integer rawValue;

        private AVIncomingCallWaitingForAction(@Nonnull Integer rawValue) {
            this.rawValue = rawValue;
        }
    }
}
