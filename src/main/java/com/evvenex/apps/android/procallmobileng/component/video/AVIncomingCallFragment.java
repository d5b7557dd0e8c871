/*
 * Drives the incoming-call screen for one audio or video call whose id comes from the fragment
 * arguments, before the matching call object may exist yet. onCreate subscribes to the video
 * manager, starts a 90-second ringing limit and a 10-second binding limit, and starts the ringtone
 * unless an external call is already in progress. An ADDED event with the expected id binds
 * incomingCall, and later CHANGED or REMOVED events refresh the display and close the screen on
 * Connect or Destroyed. A button press records the chosen action, disables the buttons and stops
 * ringing; if the call is not yet bound, the action waits up to 10 seconds for binding. Accepting,
 * declining, timeouts and state changes all end in cleanAllResources, and the helpers assert they
 * run on the UI thread.
 */
package com.evvenex.apps.android.procallmobileng.component.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewHelper;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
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
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;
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

public class AVIncomingCallFragment extends AbstractFragment {
    private static final Logger LOG = LoggerFactory.getLogger(AVIncomingCallFragment.class);

    /**
     * Milliseconds the screen may ring before incomingCallTimer declines the call itself, whether
     * or not it was ever bound.
     */
    private static final int MAX_RINGING_TIMEOUT = 90000; // 90 * 1000
    /**
     * Milliseconds that both the binding timer and the action timer wait for the ADDED event
     * before giving up.
     */
    private static final int INCOMING_CALL_TIMEOUT = 10000; // 10 * 1000
    /**
     * Milliseconds between disabling the screen and finishing the activity on decline, abort or a
     * Destroyed state, so the disabled screen stays visible briefly.
     */
    private static final int WAIT_BEFORE_CLOSE = 2000; // 2 * 1000
    /**
     * Id of the one call this screen handles. Events for any other id close the screen, and
     * declineCall drops by this id, so a decline works even when incomingCall is still null.
     */
    @Nonnull
    private String incomingCallId = "";
    /**
     * When true, closeActivity moves the task to the back before finishing. acceptCall hands it to
     * AVCallActivity and then resets it, so a later close no longer moves the task.
     */
    private boolean moveTaskToBackground = false;

    @Nullable
    private UUID incomingCallSubscriptionId;

    @Nullable
    private AVCallContainer incomingCall;

    @Nullable
    private Timer incomingCallBindingTimer;

    @Nullable
    private Timer incomingCallActionTimer;

    @Nullable
    private Timer incomingCallTimer;

    @Nullable
    private SoundHelper player;

    @Nullable
    private UUID contactSubscriptionId;

    @Nullable
    private ContactWrapper callContactWrapper;

    /**
     * The action the user chose. It stays Undefined until a button is pressed and is replayed by
     * setIncomingCall when the call binds after the press.
     */
    AVIncomingCallWaitingForAction waitingForAction = AVIncomingCallWaitingForAction.Undefined;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Both arguments are read inside the try, so a missing Bundle only logs the error and
            // leaves the empty defaults. The empty id then takes the early-exit branch below.
            incomingCallId = getArguments().getString("incomingCallCallId", "");
            moveTaskToBackground = getArguments().getBoolean("incomingCallFromBackground", false);
        } catch (Exception e) {
            LOG.error("Exception while reading params", e);
        }

        // Without an id no event could ever match, so the screen closes at once instead of waiting
        // for the 10-second binding timeout.
        if (StringUtils.isNullOrEmpty(incomingCallId)) {
            UniversalAssert.check(false, "invalid incoming call id");
            closeActivity();
            return;
        }

        LOG.info("Waiting for incoming call event with id:" + incomingCallId);

        // The subscription comes first because its ADDED event is what stops the binding timer
        // started next. Ringing is skipped while an external call is in progress, though the
        // screen and timers still run.
        subscribeVideoManager();
        startIncomingCallTimer();
        startIncomingCallBindingTimer();

        if (!ProcallApp.getInstance().getVideoManager().isExternalCallInProgress()) {
            startRinging();
        }
    }

    @Override
    public void onDestroy() {
        // Every stop method checks for null first, so this has no further effect when
        // closeActivity or acceptCall has already released everything.
        cleanAllResources();
        super.onDestroy();
    }

    /**
     * Releases everything this fragment holds: both subscriptions, all three timers and the
     * ringtone. Calling it again does nothing, because each step clears its own handle.
     */
    private void cleanAllResources() {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        unsubscribeContact();
        unsubscribeVideoManager();
        stopIncomingCallBindingTimer();
        stopIncomingCallActionTimer();
        stopIncomingCallTimer();
        stopRinging();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the first view from the arguments alone, since incomingCall is normally still
        // null here. updateDisplay later overwrites the name, number, image and buttons once the
        // call binds.
        View view = inflater.inflate(R.layout.avincoming_call, null);

        String callerName = Localization.localize("IDS_NUMBERUNKNOWN");
        String callerPhoneNumber = Localization.localize("IDS_NUMBERUNKNOWN");
        boolean hasVideo = false;

        try {
            // The name falls back to the call id and then to the localized unknown text, so
            // something is shown even without caller details in the arguments.
            hasVideo = getArguments().getBoolean("incomingCallHasVideo", false);
            callerName = getArguments().getString("incomingCallCallerName",
                    getArguments().getString("incomingCallCallId", callerName));
            callerPhoneNumber = getArguments().getString("incomingCallCallerPhoneNumber",
                    getArguments().getString("incomingCallCallId", callerName));
        } catch (Exception e) {
            LOG.error("Exception while reading params", e);
        }

        setContactImage(view, callContactWrapper);
        setContactNameAndPhoneNumber(view, callerName, callerPhoneNumber);
        setInfoText(view, Localization.localize(R.string.IDS_OFFERING));
        // Until the call binds, all buttons are enabled. The video button is shown unless the
        // arguments say the call has no video.
        arrangeButtons(view, !hasVideo, true);

        return view;
    }

    /**
     * Listens to every call event from the video manager and hands each batch to the UI thread,
     * where all fields of this fragment are read and written.
     */
    private void subscribeVideoManager() {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        incomingCallSubscriptionId = ProcallApp.getInstance().getVideoManager()
                .addCallSubscriber(new EventListener<AVCallContainer>(AVCallContainer.class) {
                    @Override
                    public void onEvent(Action eventAction, List<AVCallContainer> eventResults) {
                        if (!eventResults.isEmpty()) {
                            UIThread.run(() -> {
                                for (AVCallContainer result : eventResults) {
                                    // Results without an id cannot match incomingCallId, so they
                                    // are skipped instead of being taken as a foreign call.
                                    if (StringUtils.isNullOrEmpty(result.getId())) {
                                        LOG.warn("Ignoring call with empty call id. Trying to log display name:" +
                                                StringUtils.getNonnull(result.getDisplayName()));
                                        continue;
                                    }

                                    LOG.info("Incoming call event id:" + result.getId() +
                                            " from: " + result.getDisplayName());

                                    // A result for another id ends the whole batch, because the
                                    // return leaves the lambda. The screen closes only if that
                                    // other call is live, meaning the event is not a removal and
                                    // its state is not Destroyed; removals and destroyed calls of
                                    // other ids are simply ignored.
                                    if (!result.getId().equals(incomingCallId)) {
                                        LOG.warn("New incoming call event received!!! expected:" +
                                                incomingCallId + " received:" + result.getId() +
                                                " state:" + result.getCallState() + " action:" + eventAction);
                                        if (eventAction != Action.REMOVED && result.getCallState() != AVCallState.Destroyed) {
                                            closeActivity();
                                        }

                                        return;
                                    }

                                    // Only the first ADDED event binds the call; repeated ADDED
                                    // events for the same id are ignored.
                                    if (eventAction == Action.ADDED && incomingCall == null) {
                                        setIncomingCall(result);
                                    }

                                    // CHANGED and REMOVED take the same path, because
                                    // updateIncomingCall reacts to the state the container
                                    // carries, such as Destroyed.
                                    if (eventAction == Action.CHANGED && incomingCall != null && result.equals(incomingCall)) {
                                        updateIncomingCall(result);
                                    }

                                    if (eventAction == Action.REMOVED && incomingCall != null && result.equals(incomingCall)) {
                                        updateIncomingCall(result);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    private void unsubscribeVideoManager() {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (incomingCallSubscriptionId != null) {
            ProcallApp.getInstance().getVideoManager().removeSubscriber(incomingCallSubscriptionId);
            incomingCallSubscriptionId = null;
        }
    }

    /**
     * A fake contact counts as not ready. This makes setCallContactWrapper look the contact up
     * again on each call update until a real one resolves.
     */
    private boolean isCallContactWrapperReady() {
        return callContactWrapper != null && !ContactWrapper.isFakeContact(callContactWrapper);
    }

    /**
     * Resolves the remote contact from the bound call, but only when none is set yet or the
     * current one is fake. It then subscribes to changes of that contact, if the lookup gave a
     * real one.
     */
    private void setCallContactWrapper() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (incomingCall != null && !isCallContactWrapperReady()) {
            callContactWrapper = incomingCall.getNonnullRemoteContact(ProcallApp.getInstance().getContactManager());
            subscribeContact();
        }
    }

    private void subscribeContact() {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        // Subscribes at most once, and only to a real contact. A fake placeholder therefore gets
        // no subscription until a later update resolves a real contact.
        if (contactSubscriptionId == null && isCallContactWrapperReady() && callContactWrapper != null) {
            contactSubscriptionId = ProcallApp.getInstance().getContactManager()
                    .addContactSubscriber(callContactWrapper, new EventListener<ContactWrapper>(ContactWrapper.class) {
                        @Override
                        public void onEvent(Action eventAction, List<ContactWrapper> eventResults) {
                            UIThread.run(
                                    () -> {
                                        // Only single-result events replace the contact; events
                                        // with no result or several results leave the current
                                        // contact and display as they are.
                                        if (eventResults.size() == 1) {
                                            callContactWrapper = eventResults.get(0);
                                            updateDisplay();
                                        }
                                    });
                        }
                    });
        }
    }

    private void unsubscribeContact() {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (contactSubscriptionId != null) {
            ProcallApp.getInstance().getContactManager().removeSubscriber(contactSubscriptionId);
            contactSubscriptionId = null;
        }
    }

    /**
     * User choices that performAction can defer until the call binds. Undefined means no button
     * has been pressed yet.
     */
    private enum AVIncomingCallWaitingForAction {
        Undefined(0),
        AcceptAudio(1),
        AcceptVideo(2),
        Decline(3);

        @Nonnull
        public final Integer rawValue;

        AVIncomingCallWaitingForAction(@Nonnull Integer value) {
            rawValue = value;
        }

    }

    /**
     * Runs the chosen action now if the call is bound, or else records it and starts the action
     * timer so setIncomingCall can replay it. For example, a tap on Decline before the ADDED event
     * stores Decline; when the event comes, setIncomingCall calls this again and declineCall runs.
     */
    private void performAction(AVIncomingCallWaitingForAction waitingForAction) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        this.waitingForAction = waitingForAction;

        if (incomingCall == null) {
            startIncomingCallActionTimer();
            String waitingForActionName = waitingForAction.toString();
            LOG.info("Waiting for incoming call for action:" + waitingForActionName);
        } else {
            // The call is bound now, so a pending action timeout must not close the screen after
            // the action has run.
            stopIncomingCallActionTimer();
            switch (this.waitingForAction) {
                case AcceptAudio: {
                    acceptCall(true);
                    break;
                }

                case AcceptVideo: {
                    // The argument is isAudioCall, so false asks for camera and microphone
                    // permission and accepts with video.
                    acceptCall(false);
                    break;
                }

                case Decline: {
                    declineCall();
                    break;
                }

                case Undefined: {
                    LOG.error("Undefined Action");
                    break;
                }
                default:
                    break;
            }
        }

        // Disabling the buttons and stopping the ringtone happen in both branches, so a second tap
        // cannot start another action while the first is still waiting.
        arrangeButtons(this.getView(), false, false);
        stopRinging();
    }

    /**
     * Fills the name and number fields and hides any field that would be empty or repeat the
     * other.
     */
    private void setContactNameAndPhoneNumber(View view, String callerName, String callerPhoneNumber) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            TextView textViewName = view.findViewById(R.id.txtLblContactName);

            textViewName.setText(callerName);
            TextView numberText = view.findViewById(R.id.txtLblPhoneNumber);

            // For a local URI starting with "sip", the number field shows an audio or video chat
            // label, chosen by isAudioOnly, instead of the caller number.
            if (incomingCall != null && incomingCall.getLocalUri() != null
                    && incomingCall.getLocalUri().startsWith("sip")) {
                numberText.setText(
                        Localization.localize(incomingCall.isAudioOnly() ? R.string.IDS_AUDIO_CHAT : R.string.IDS_VIDEO_CHAT));
            } else {
                numberText.setText(StringUtils.formatPhoneNumber(callerPhoneNumber));
            }

            // The name is hidden when empty. The number is hidden when empty or when its shown
            // text equals the name, so a caller known only by number does not see it twice.
            textViewName.setVisibility(
                    StringUtils.isNullOrEmpty(textViewName.getText().toString())
                            ? View.GONE
                            : View.VISIBLE);

            numberText.setVisibility(
                    !StringUtils.isNullOrEmpty(numberText.getText().toString()) &&
                            !textViewName.getText().toString().equals(numberText.getText().toString())
                            ? View.VISIBLE
                            : View.GONE);
        }
    }

    /**
     * Sets the caller image. The presence bar is updated only when a contact is known.
     */
    private void setContactImage(View view, ContactWrapper contactWrapper) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            ImageView img = view.findViewById(R.id.imgContactImage);
            ContactViewItemAdapter.setContactImage(
                    img,
                    contactWrapper,
                    true,
                    FeatureUtils.isMaterialDesignEnabled());

            if (contactWrapper != null) {
                RelativeLayout presenceBar = view.findViewById(R.id.layoutContactPresence);
                ContactViewHelper helper = new ContactViewHelper(contactWrapper);
                helper.setAbsentStateImage(presenceBar);
            }
        }
    }

    /**
     * For the offering text only, adds the name of the local line that was called.
     */
    private void setInfoText(View view, @Nonnull String infoText) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            TextView infoTextView = view.findViewById(R.id.txtLblStatus);

            if (infoTextView != null) {
                // The suffix is added only when the text equals the string localized from the
                // "IDS_OFFERING" key and the bound call has a non-empty local URI.
                if (infoText.equals(Localization.localize("IDS_OFFERING")) && incomingCall != null
                        && !StringUtils.isNullOrEmpty(incomingCall.getLocalUri())) {
                    String localUri = incomingCall.getLocalUri();
                    if (localUri.startsWith("tel:")) {
                        // Takes the part after "tel:" up to the first '@', then up to the first
                        // ';'. For example, "tel:1234;ext=5@host" gives "1234".
                        String phoneNumber = localUri.substring(4).split("@")[0].split(";")[0];
                        if (!StringUtils.isNullOrEmpty(phoneNumber)) {
                            LineWrapper lw = ProcallApp.getInstance().getCtiManager()
                                    .getFirstLineByPhoneNumber(phoneNumber);
                            String lineLabel = ProcallApp.getInstance().getCtiManager().getLineLabel(lw);

                            // Falls back to the formatted number when the line has no label, so
                            // the status reads as the offering text followed by " @ " and the
                            // label or number.
                            lineLabel = StringUtils.isNullOrEmpty(lineLabel)
                                    ? StringUtils.formatPhoneNumber(phoneNumber)
                                    : lineLabel;
                            infoText = infoText + " @ " + lineLabel;
                        }
                    }
                }

                infoTextView.setText(infoText);
            }
        }
    }

    /**
     * With enableButtons false, the listeners are removed as well as the buttons disabled, so even
     * a click that is already queued triggers nothing. audioOnly only affects the labels and the
     * video button's visibility.
     */
    private void arrangeButtons(View view, boolean audioOnly, boolean enableButtons) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        if (view != null) {
            {
                Button button = view.findViewById(R.id.btnAcceptVideo);
                if (button != null) {
                    button.setEnabled(enableButtons);
                    button.requestLayout();
                    button.setOnClickListener(
                            enableButtons
                                    ? v -> performAction(AVIncomingCallWaitingForAction.AcceptVideo)
                                    : null);
                }
            }

            {
                Button button = view.findViewById(R.id.btnAcceptAudio);
                if (button != null) {
                    button.setEnabled(enableButtons);
                    button.requestLayout();
                    button.setOnClickListener(
                            enableButtons
                                    ? v -> performAction(AVIncomingCallWaitingForAction.AcceptAudio)
                                    : null);
                }
            }

            {
                Button button = view.findViewById(R.id.btnDecline);
                if (button != null) {
                    button.setEnabled(enableButtons);
                    button.requestLayout();
                    button.setOnClickListener(
                            enableButtons
                                    ? v -> performAction(AVIncomingCallWaitingForAction.Decline)
                                    : null);
                }
            }

            TextView btnTxt = view.findViewById(R.id.btnAcceptAudioText);
            // When there is no video option, the audio button is the only way to accept, so it
            // gets the plain accept label instead of the audio chat label.
            btnTxt.setText(audioOnly ? R.string.IDS_TTCW_ACCEPT : R.string.IDS_AUDIO_CHAT);

            RelativeLayout btnAcceptVideoLayout = view.findViewById(R.id.btnAcceptVideoLayout);
            // The video accept area is shown only when buttons are enabled and the call allows
            // video. The audio accept area hides with the buttons, but the decline area only turns
            // to the inactive colour.
            btnAcceptVideoLayout.setVisibility((enableButtons && !audioOnly) ? View.VISIBLE : View.GONE);

            RelativeLayout btnAcceptAudioLayout = view.findViewById(R.id.btnAcceptAudioLayout);
            btnAcceptAudioLayout.setVisibility(enableButtons ? View.VISIBLE : View.GONE);

            RelativeLayout btnDeclineCircle = view.findViewById(R.id.btnDeclineCircle);
            btnDeclineCircle.setBackgroundTintList(enableButtons ? Constants.CALL_REJECT : Constants.CALL_DEACTIVE);

            TextView btnDeclineText = view.findViewById(R.id.btnDeclineText);
            btnDeclineText.setTextColor(enableButtons ? Constants.CALL_REJECT : Constants.CALL_DEACTIVE);
        }
    }

    /**
     * Binds the first matching call. It stops the binding timeout, resolves the contact, refreshes
     * the screen and replays any action chosen before binding.
     */
    private void setIncomingCall(AVCallContainer call) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        LOG.info("setIncomingCall call event id:" + call.getId() +
                " state:" + call.getCallState());

        stopIncomingCallBindingTimer();

        if (incomingCall == null) {
            incomingCall = call;
            setCallContactWrapper();
            updateDisplay();

            if (waitingForAction != AVIncomingCallWaitingForAction.Undefined) {
                performAction(waitingForAction);
            }
        }
    }

    /**
     * Takes the newer container for the same call, refreshes the screen and closes it. Connect
     * closes at once; Destroyed first leaves the disabled screen up for WAIT_BEFORE_CLOSE.
     */
    private void updateIncomingCall(@Nonnull AVCallContainer call) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        LOG.info("updateIncomingCall call event id:" + call.getId() +
                " state:" + call.getCallState());

        if (incomingCall != null && call.equals(incomingCall)) {
            incomingCall = call;
            setCallContactWrapper();
            updateDisplay();

            if (incomingCall.getCallState() == AVCallState.Connect) {
                closeActivity();
            } else if (incomingCall.getCallState() == AVCallState.Destroyed) {
                closeActivity(WAIT_BEFORE_CLOSE);
            }
        }
    }

    /**
     * Rebuilds every part of the screen from the bound call. It does nothing before binding, so
     * the values from onCreateView stay until then.
     */
    private void updateDisplay() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (incomingCall != null) {
            String callerName = StringUtils.getNonnull(incomingCall.getDisplayName());

            if (callContactWrapper != null) {
                // The contact's display name wins over the name carried by the call, which is used
                // only when the contact has none.
                callerName = StringUtils.getNonnull(
                        callContactWrapper.getDisplayName(),
                        callerName);
            }

            String callerPhone = StringUtils.getNonnull(incomingCall.getBestRemoteNumberSC());

            setContactNameAndPhoneNumber(getView(), callerName, callerPhone);
            setContactImage(getView(), callContactWrapper);

            arrangeButtons(
                    getView(),
                    incomingCall.isAudioOnly(),
                    incomingCall.getCallState() != AVCallState.Destroyed);

            // In Connect or Destroyed the status text is left as it was, so the screen does not
            // show the offering text again for a call that is no longer offered.
            if (incomingCall.getCallState() != AVCallState.Connect &&
                    incomingCall.getCallState() != AVCallState.Destroyed) {
                setInfoText(getView(), Localization.localize(R.string.IDS_OFFERING));
            }
        }
    }

    /**
     * Accepts only after the runtime permission for the chosen media is granted. If it is denied,
     * the call is declined and an error is shown.
     */
    private void acceptCall(final boolean isAudioCall) {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (getAbstractActivity() == null) {
            LOG.error("No activity. Cannot accept incoming call !!!");
            return;
        }

        LOG.info("Trying to accept incoming call audioOnly:" + isAudioCall);

        Callback permissionCallback = (Callback<Boolean>) result -> {
            if (!result) {
                LOG.error("No " + (isAudioCall ? "RECORD_AUDIO" : "CAMERA and/or RECORD_AUDIO")
                        + " permission. Incoming "
                        + (isAudioCall ? "audio" : "video")
                        + " call will be dropped");
                getAbstractActivity().showError(Localization.localize(R.string.IDS_MISSING_PERMISSIONS), null);
                declineCall();
            } else {
                LOG.info("Incoming " +
                        (isAudioCall ? "audio" : "video") + " call will be started immediately");
                // On success, the call is handed to AVCallActivity and this fragment releases its
                // resources but does not finish its own activity here.
                AVCallActivity.acceptCall(
                        incomingCallId,
                        isAudioCall,
                        moveTaskToBackground);
                moveTaskToBackground = false;
                cleanAllResources();
            }
        };

        if (isAudioCall) {
            getAbstractActivity().requestMicrophonePermission(permissionCallback);
        } else {
            getAbstractActivity().requestCameraAndMicrophonePermission(permissionCallback);
        }
    }

    /**
     * Drops the call by incomingCallId with the reject reason, then closes after
     * WAIT_BEFORE_CLOSE. It works whether or not the call was ever bound.
     */
    private void declineCall() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        LOG.info("Trying to decline incoming call");
        ProcallApp.getInstance().getVideoManager().dropCall(
                incomingCallId,
                AVDropReason.Reject);
        closeActivity(WAIT_BEFORE_CLOSE);
    }

    /**
     * Arms the 10-second wait for the ADDED event. The null check keeps a second call from
     * scheduling a second timer.
     */
    private void startIncomingCallBindingTimer() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (incomingCallBindingTimer == null) {
            incomingCallBindingTimer = new Timer();
            incomingCallBindingTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // java.util.Timer runs this task on its own background thread, so the work is
                    // moved to the UI thread. Stopping the timer first makes a later stop call do
                    // nothing.
                    UIThread.run(() -> {
                        LOG.error("Binding timeout for incoming call");
                        stopIncomingCallBindingTimer();

                        // The call may bind after the timer fires but before this runnable runs on
                        // the UI thread; in that case the screen stays open.
                        if (incomingCall != null) {
                            return;
                        }

                        setInfoText(getView(), Localization.localize(R.string.IDS_AVCALLSTATE_ABORTED));
                        closeActivity(WAIT_BEFORE_CLOSE);
                    });
                }
            }, INCOMING_CALL_TIMEOUT);
        }
    }

    /**
     * Cancelling discards the pending task and ends the timer thread; nulling the field allows a
     * new start. This also runs from inside the timer's own task, where the task has already
     * fired.
     */
    private void stopIncomingCallBindingTimer() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (incomingCallBindingTimer != null) {
            incomingCallBindingTimer.cancel();
            incomingCallBindingTimer.purge();
            incomingCallBindingTimer = null;
        }
    }

    /**
     * Arms the wait for binding after a button press. Once started it is not restarted by further
     * presses, because of the null check.
     */
    private void startIncomingCallActionTimer() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (incomingCallActionTimer == null) {
            incomingCallActionTimer = new Timer();
            incomingCallActionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    UIThread.run(
                            new Runnable() {
                                @Override
                                public void run() {
                                    LOG.error("Action timeout for incoming call");
                                    stopIncomingCallActionTimer();

                                    // If the call bound in the meantime, performAction has already
                                    // run the action, so there is nothing left to abort.
                                    if (incomingCall != null) {
                                        return;
                                    }

                                    setInfoText(getView(), Localization.localize(R.string.IDS_AVCALLSTATE_ABORTED));
                                    closeActivity(WAIT_BEFORE_CLOSE);
                                }
                            });
                }
            }, INCOMING_CALL_TIMEOUT);
        }
    }

    private void stopIncomingCallActionTimer() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (incomingCallActionTimer != null) {
            incomingCallActionTimer.cancel();
            incomingCallActionTimer.purge();
            incomingCallActionTimer = null;
        }
    }

    /**
     * The overall ringing limit. Unlike the other two timers, it does not check incomingCall and
     * declines the call even if it is bound.
     */
    private void startIncomingCallTimer() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (incomingCallTimer == null) {
            incomingCallTimer = new Timer();
            incomingCallTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    UIThread.run(
                            new Runnable() {
                                @Override
                                public void run() {
                                    LOG.error("Timeout for incoming call after " + MAX_RINGING_TIMEOUT);
                                    stopIncomingCallTimer();

                                    // declineCall closes after WAIT_BEFORE_CLOSE, so the aborted
                                    // text stays readable on the disabled screen until then.
                                    setInfoText(getView(), Localization.localize(R.string.IDS_AVCALLSTATE_ABORTED));
                                    declineCall();
                                }
                            });
                }
            }, MAX_RINGING_TIMEOUT);
        }
    }

    private void stopIncomingCallTimer() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (incomingCallTimer != null) {
            incomingCallTimer.cancel();
            incomingCallTimer.purge();
            incomingCallTimer = null;
        }
    }

    /**
     * Ringing is started only from onCreate and never restarted once stopped.
     */
    private void startRinging() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        if (player == null) {
            player = new SoundHelper(ProcallApp.getInstance().getApplicationContext(), 1);
            player.startRinging();
        }
    }

    private void stopRinging() {
        UniversalAssert.check(UIThread.isRunningInUIThread());

        // Speaker output is turned off before the player is destroyed, and the field is cleared so
        // a second stop does nothing.
        if (player != null) {
            player.stop();
            player.setSpeakerPhoneOn(false);
            player.destroy();
            player = null;
        }
    }

    /**
     * Closes with no delay, for cases that need no message on screen, such as a missing id, a
     * competing call or a connected call.
     */
    private void closeActivity() {
        closeActivity(0L);
    }

    /**
     * Disables the buttons and releases resources right away, and finishes the activity only after
     * the delay. For example, closeActivity(2000) greys the screen now and finishes two seconds
     * later.
     */
    private void closeActivity(long delayMilliseconds) {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        LOG.info("Incoming call activity will be closed after:" + delayMilliseconds);

        arrangeButtons(getView(), false, false);
        cleanAllResources();

        // The activity state is checked both before scheduling and inside the runnable, because
        // during the delay the activity may start finishing or be destroyed for another reason.
        if (getAbstractActivity() != null
                && !getAbstractActivity().isFinishing()
                && !getAbstractActivity().isDestroyed()) {
            Runnable closeRunnable = () -> {
                LOG.info("Incoming call activity is being closed after:" + delayMilliseconds);
                if (getAbstractActivity() != null
                        && !getAbstractActivity().isFinishing()
                        && !getAbstractActivity().isDestroyed()) {
                    if (moveTaskToBackground) {
                        getAbstractActivity().moveTaskToBack(true);
                    }

                    getAbstractActivity().finish();
                }
            };

            // A delay of zero or less runs at once instead of being posted, so closeActivity()
            // finishes within the current call.
            if (delayMilliseconds <= 0) {
                UIThread.runImmediately(closeRunnable);
            } else {
                UIThread.runDelayed(closeRunnable, delayMilliseconds);
            }
        }
    }
}
