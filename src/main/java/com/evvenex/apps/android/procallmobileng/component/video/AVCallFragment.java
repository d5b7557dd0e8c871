/*
 * Runs the in-call screen for one audio or video call. It picks the call from saved state or from
 * the fragment arguments (an existing call id, a call container, or a number to dial), asks for
 * media permissions, and then offers or accepts the call through the video manager. A call
 * subscriber on the video manager sends each update for the matching call into setCurrentCall,
 * which plays ringback, resolves the contact and redraws name, status and buttons through
 * updateDisplay. Two proxy sinks sit between the video manager and the two SurfaceViewRenderers,
 * so local and remote video can swap between picture-in-picture and fullscreen by retargeting.
 * Timers refresh the call duration and auto-hide the action panel, the proximity sensor blanks the
 * screen while the phone is held near, and onDestroy releases what onCreate and onCreateView set
 * up.
 */
package com.evvenex.apps.android.procallmobileng.component.video;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactSearchActivity;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewHelper;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.line.ChooseNumberResult;
import com.evvenex.apps.android.procallmobileng.component.line.NumpadActivity;
import com.evvenex.apps.android.procallmobileng.component.line.OnNumpadButtonClickListener;
import com.evvenex.apps.android.procallmobileng.component.settings.avayaHandset.AvayaHandsetHookReceiver;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.SoundHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.VideoManager;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallContainer;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallStatistics;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallStatisticsListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallType;
import com.evvenex.asnconnector.manager.objectwrapper.AVCameraDeviceInfo;
import com.evvenex.asnconnector.manager.objectwrapper.AVDropReason;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.ErrorReportUtil;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.controller.SearchController;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * Acts as its own proximity sensor listener, its own click handler for every call button and the
 * quality icon, and a statistics listener registered with the video manager in onCreate.
 */
public class AVCallFragment extends AbstractFragment implements SensorEventListener, View.OnClickListener, AVCallStatisticsListener {
	/**
	 * Log output is filed under the activity's class name, which matches the "AVCallActivity."
	 * prefix used in the messages below.
	 */
	@Nonnull
	private final static Logger LOG = LoggerFactory.getLogger(AVCallActivity.class);

	@Nullable
	private AudioManager audioManager;

	/**
	 * One-shot timer that hides the action panel. Starting it cancels the previous one and
	 * stopping it sets the field to null, so at most one hide is pending.
	 */
	@Nullable
	private Timer autoHideActionPanelTimer;

	/**
	 * Repeating timer for the status label while the call is connected. A non-null value means it
	 * is running, which stops startCallDurationTimer from scheduling it twice.
	 */
	@Nullable
	private Timer callDurationTimer;

	/**
	 * Half-width of the band around zero that counts as "near": readings from -4 to 4 are near,
	 * anything outside that is far.
	 */
	private static final int SENSOR_SENSITIVITY = 4;

	/**
	 * Wanted state of outgoing video. onCreateView resets it from the call type and the camera
	 * button toggles it. It is sent to the manager again on resume and whenever the proximity
	 * sensor reads far.
	 */
	private boolean videoEnabled = true;
	/**
	 * Outgoing microphone state. btnMicrophone flips it and pushes it to the manager, and it
	 * selects the microphone icon.
	 */
	private boolean audioEnabled = true;
	@Nonnull
	private AVCameraDeviceInfo.CAM_FACING facing = AVCameraDeviceInfo.CAM_FACING.front;

	/**
	 * Small overlay surface. The user can drag it, and a tap swaps which stream it shows.
	 */
	@Nullable
	private SurfaceViewRenderer pipRenderer;

	/**
	 * Large background surface. It shows remote video by default.
	 */
	@Nullable
	private SurfaceViewRenderer fullscreenRenderer;

	/**
	 * Sink handed to the video manager for remote frames. Changing its target moves the remote
	 * stream between surfaces without registering anything new with the manager.
	 */
	@Nonnull
	private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();

	/**
	 * Sink handed to the video manager for local camera frames, retargeted the same way as the
	 * remote proxy.
	 */
	@Nonnull
	private final ProxyVideoSink localProxyRenderer = new ProxyVideoSink();

	/**
	 * Contact shown for the call. Contact subscription events replace it. A placeholder ("fake")
	 * contact counts as not ready, so it is resolved again on the next setCurrentCall.
	 */
	@Nullable
	private ContactWrapper callContactWrapper;

	private final List<VideoSink> remoteSinks = new ArrayList<>();
	private VideoManager videoManager;

	/**
	 * Set by hang-up and by the REMOVED event, or on resume when the manager no longer knows the
	 * call. Once set, the buttons are disabled, back no longer asks for confirmation, and onResume
	 * finishes the screen.
	 */
	private boolean callEnded = false;
	/**
	 * Whether an incoming call is accepted without video. It comes from the arguments or the saved
	 * state and is passed to requestPermissions and acceptCall.
	 */
	private boolean acceptAudioOnly = false;
	/**
	 * Result of the last proximity reading. It is used for edge detection in onSensorChanged, and
	 * while true it forbids hiding the controls.
	 */
	private boolean lastProximityEventWasNear = false;
	/**
	 * True while a permission request is open. onResume runs when the permission dialog closes,
	 * and this flag keeps it from treating a call the manager does not yet know as ended.
	 */
	private Boolean waitingForPermission = false;

	/**
	 * Handle of the video manager call subscription. Null means not subscribed, which keeps
	 * subscribeToManager from adding a second subscriber.
	 */
	@Nullable
	private UUID callSubscriptionId;

	/**
	 * Handle of the contact subscription. Null means no contact listener is registered.
	 */
	@Nullable
	private UUID contactSubscriptionId;

	/**
	 * Call being shown. Only setCurrentCall assigns it, so every change also redraws the screen.
	 */
	@Nullable
	private AVCallContainer currentCall;

	@Nullable
	private SensorManager sensorManager;

	@Nullable
	private Sensor proximity;

	@Nullable
	private SoundHelper player;

	/**
	 * Cellular call-state listener, removed with LISTEN_NONE in onDestroy.
	 */
	@Nullable
	private PhoneStateListener phoneStateListener;

    private View mainView;

	/**
	 * Gets system services, sets up the cellular and proximity listeners and the tone player, and
	 * subscribes to the video manager. This happens before onCreateView picks a call, so events
	 * that arrive earlier fail the listener's currentCall null check and are dropped.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		audioManager = (AudioManager)ProcallApp.getInstance().getSystemService(Context.AUDIO_SERVICE);
		videoManager = ProcallApp.getInstance().getVideoManager();

		// When a cellular call goes off-hook the VoIP call is paused, and it resumes when the
		// cellular line is idle again.
		phoneStateListener = new CallActivityPhoneStateListener();
        TelephonyManager manager = (TelephonyManager)ProcallApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } else {
            LOG.error("AVCallActivity.onCreate: telephonyManager is null.");
        }

		// proximity stays null if there is no sensor service or no proximity sensor. onResume
		// still passes it to registerListener.
		sensorManager = (SensorManager) ProcallApp.getInstance().getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			proximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		}

		// Ringback and progress tones play on the voice-call stream.
		player = new SoundHelper(ProcallApp.getInstance(), AudioManager.STREAM_VOICE_CALL);

		subscribeToManager(videoManager);

		videoManager.addCallStatisticsListener(this);
	}

    /**
     * Looks views up in the inflated layout. It works only after onCreateView has set mainView; an
     * earlier call would dereference null.
     */
    private <T extends View> T findViewById(int viewId) {
	    return mainView.findViewById(viewId);
    }

	@Override
	public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments there is no way to know which call to show, so the host activity is
        // finished and no view is returned.
        if (getArguments() == null) {
            finishActivity();
            return null;
        }
        mainView = inflater.inflate(R.layout.video_view, null);

		pipRenderer = findViewById(R.id.pip_video_view);
		fullscreenRenderer = findViewById(R.id.fullscreen_video_view);

		// Video surfaces are set up only when the shared EGL context and both views exist.
		// Otherwise nothing draws video, but the call screen still works.
		EglBase rootEglBase = videoManager.getRootEglBase();
		if (rootEglBase == null || pipRenderer == null || fullscreenRenderer == null) {
			// Do nothing
		} else {
			pipRenderer.init(rootEglBase.getEglBaseContext(), null);
			pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
			remoteSinks.add(remoteProxyRenderer);

			fullscreenRenderer.init(rootEglBase.getEglBaseContext(), null);
			fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

			// Puts the overlay surface above the fullscreen surface so picture-in-picture stays
			// visible.
			pipRenderer.setZOrderMediaOverlay(true);
			pipRenderer.setEnableHardwareScaler(true);
			fullscreenRenderer.setEnableHardwareScaler(false);

			// Default layout: local camera in the overlay, remote video fullscreen.
			localProxyRenderer.setTarget(pipRenderer);
			remoteProxyRenderer.setTarget(fullscreenRenderer);
			setLocalRenderer();
		}

		if (pipRenderer == null || videoManager.getRootEglBase() == null) {
			LOG.error("AVCallActivity.onCreate: pipRenderer is null. Or videoManager.getRootEglBase() is null.");
		} else {
			// Drag and tap handling for the overlay. On DOWN, dX and dY store the offset between
			// the view position and the finger. MOVE keeps that offset. moved records whether the
			// last MOVE left the offset sum at zero.
			View.OnTouchListener touchListener = new View.OnTouchListener() {
				float dX, dY;
				public boolean moved = false;

				@Override
				public boolean onTouch(View view, MotionEvent event) {
					switch (event.getAction()) {

						case MotionEvent.ACTION_DOWN:
							// Example: the view is at x=100 and the finger's raw x is 130, so
							// dX=-30. Moving the finger to raw x 200 animates the view to x=170.
							dX = view.getX() - event.getRawX();
							dY = view.getY() - event.getRawY();
							break;

						// An UP counts as a tap only if moved is false and dX plus the local touch
						// x (and dY plus the local y) are both zero. Both surfaces are cleared
						// first so no stale frame stays, then each proxy flips its target between
						// overlay and fullscreen.
						case MotionEvent.ACTION_UP:
							// a tap without dragging swaps local and remote video
							if (moved || dX + event.getX() != 0 || dY + event.getY() != 0) {
								// Do nothing
							} else {
								pipRenderer.clearImage();
								if (fullscreenRenderer != null) {
									fullscreenRenderer.clearImage();
								} else {
									LOG.error("AVCallActivity.onTouch: fullscreenRenderer is null.");
								}
								localProxyRenderer.setTarget(localProxyRenderer.getTarget() == pipRenderer ? fullscreenRenderer : pipRenderer);
								remoteProxyRenderer.setTarget(remoteProxyRenderer.getTarget() == pipRenderer ? fullscreenRenderer : pipRenderer);
							}
							// Reset so the next gesture starts undragged.
							moved = false;
							break;

						case MotionEvent.ACTION_MOVE:
							view.animate()
									.x(event.getRawX() + dX)
									.y(event.getRawY() + dY)
									.setDuration(0)
									.start();
							// Recomputed on every MOVE event, so only the last MOVE before UP
							// decides whether the gesture counts as a drag.
							moved = dX + event.getX() != 0 || dY + event.getY() != 0;
							break;

						// Other actions are not consumed.
						default:
							return false;
					}
					return true;
				}
			};
			pipRenderer.setOnTouchListener(touchListener);
		}

		// Leaves the fullscreen surface below the overlay and turns its hardware scaler on,
		// replacing the earlier setting.
		if (fullscreenRenderer == null) {
			LOG.error("AVCallActivity.onCreate: fullscreenRenderer is null.");
		} else {
			fullscreenRenderer.setEnableHardwareScaler(true);
			fullscreenRenderer.setZOrderMediaOverlay(false);
		}

		// Order for choosing the call: a saved call id first; then an "autoAcceptCallID" argument
		// given as a String or an AVCallContainer; then a "toSipOrNumber" argument, which places
		// an outgoing call. Anything else finishes the screen.
		String restoredInstanceCallID = null;

		if (null != savedInstanceState) {
			restoredInstanceCallID = savedInstanceState.getString("autoAcceptCallID");
			acceptAudioOnly = savedInstanceState.getBoolean("autoAcceptAudioOnly", false);
		}

		if (null != restoredInstanceCallID) {
			LOG.info("restoring existing call: " + restoredInstanceCallID);
			// A saved id the manager no longer knows means the call ended while the screen was
			// being recreated.
			AVCallContainer existingCall = videoManager.getCallByID(restoredInstanceCallID);
			if (existingCall == null) {
				LOG.warn("Seems like this call already terminated - will finish");
				finishActivity();
				return null;
			}
			setCurrentCall(existingCall);
		} else {
			Serializable callId = getArguments().getSerializable("autoAcceptCallID");
			acceptAudioOnly = getArguments().getBoolean("autoAcceptAudioOnly", false);
			if (callId instanceof String) {
				AVCallContainer callMaybe = videoManager.getCallByID((String)callId);
				if (callMaybe == null) {
					// An id the manager does not know yet gets a container carrying only a temp
					// id, so the screen has a call to show. Later manager events replace it only
					// when they compare equal to it.
					callMaybe = new AVCallContainer();
					callMaybe.setTempId((String)callId);
				}
				setCurrentCall(callMaybe);
			} else if (callId instanceof AVCallContainer) {
				setCurrentCall((AVCallContainer) callId);
			} else {
				Serializable toSipOrNumber = getArguments().getSerializable("toSipOrNumber");
				if (toSipOrNumber instanceof String) {
					System.out.println("offerCall in Videocall Activity");
					final String toSipOrNumberString = (String) toSipOrNumber;
					ContactWrapper cWrap = Communication.findContactWrapperForNumber(toSipOrNumberString);
					final AVCallType type;
					// An outgoing call without a "type" argument is placed as audio-only.
					if (getArguments().getSerializable("type") != null) {
						type = (AVCallType) getArguments().getSerializable("type");
					} else {
						type = AVCallType.AudioOnly;
					}
					AVCallContainer call = videoManager.generateAVCallContainerForOutgoingCall(
									toSipOrNumberString,
									cWrap,
									type,
									getArguments().getString("lineId")
					);
					setCurrentCall(call);
					// Audio-only asks for the microphone, anything else for camera and microphone.
					// A denied or null result finishes the screen. offerCall returns a container
					// at once, and its callback later delivers the updated call, which is applied
					// on the UI thread together with the renderer setup.
					requestPermissions(type == AVCallType.AudioOnly, granted -> {
						if (currentCall != null && granted != null && granted) {
							AVCallContainer offeredCall = videoManager.offerCall(currentCall, offerResult -> {
								runOnUiThread(() -> {
									setCurrentCall(offerResult);
									createRemoteRenderer();
									setLocalRenderer();
									if (currentCall != null && currentCall.isAudioOnly()) {
										setAudioRenderer();
									}
								});
								System.out.println("Callback in offerCall Videocall Activity");
							});
							// Replaces the locally generated container with the one the manager
							// returned, so later events compare against the manager's object.
							setCurrentCall(offeredCall);
						} else {
							finishActivity();
						}
					});
				} else {
					LOG.error("Activity created but no call was set - will finish");
					finishActivity();
					return null;
				}
			}

		}
		// With a hook-capable handset connected, the speaker follows the hook: on-hook means
		// speaker. Without one, video calls start on the speaker and audio-only calls on the
		// earpiece.
		if (currentCall != null) {
            if(ProcallApp.getInstance().getHandsetHookReceiver().isHandsetConnected()){
                setSpeakerModeOn(ProcallApp.getInstance().getHandsetHookReceiver().isOnHook());
            } else {
                setSpeakerModeOn(!currentCall.isAudioOnly());
            }
		}
		// Outgoing video starts enabled only for video calls.
		videoEnabled = !currentCall.isAudioOnly();

		// A tap anywhere toggles the action panel. Returning false lets the touch still reach the
		// views underneath.
		findViewById(R.id.topLayout).setOnTouchListener((v, event) -> {
			setActionPanelVisible(!getActionPanelVisible());
			return false;
		});
		return mainView;
	}

    /**
     * Handles the result of the transfer search that btnForward starts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_CHOOSE_PHONE_NUMBER is the request code used when the forward screen is started in onClick.
        if (requestCode == ChooseNumberResult.REQUEST_CODE_CHOOSE_PHONE_NUMBER) {
            String number = ChooseNumberResult.getPhoneNumberResult(data);
            // A null number (nothing chosen) leaves the call as it is. Otherwise a blind transfer
            // goes through the application's video manager.
            if (number != null) {
                ProcallApp.getInstance().getVideoManager().transferCall(number);
                ErrorReportUtil.sendMessage("User Action: Completed Call Transfer", ErrorReportUtil.Level.DEBUG);
            }
        }
    }

	/**
	 * Saves state only when the call already has an id. Otherwise nothing is saved, and a
	 * recreated fragment falls back to its arguments.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (null != currentCall && null != currentCall.getId()) {
			outState.putString("autoAcceptCallID", currentCall.getId());
			outState.putBoolean("autoAcceptAudioOnly", acceptAudioOnly);
		}
	}

	/**
	 * Default hide delay is 10000 ms (10 s).
	 */
	private void startAutoHideActionPanelTimer() {
		startAutoHideActionPanelTimer(10000);
	}

	/**
	 * Cancels any pending hide and schedules a new one only if auto-dismiss is allowed now. The
	 * condition is checked again when the timer fires, because the call or the sensor may have
	 * changed in between. The Timer thread hands the work to the UI thread before touching views.
	 */
	private void startAutoHideActionPanelTimer(int time) {
		stopAutoHideActionPanelTimer();
		if (shouldAllowToAutoDismissControls()) {
			autoHideActionPanelTimer = new Timer();
			autoHideActionPanelTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					com.evvenex.apps.android.procallmobileng.utils.UIThread.run(()  -> {
						if (shouldAllowToAutoDismissControls()) {
							setActionPanelVisible(false);
						}
					});
				}
			}, time);
		}
	}

	/**
	 * A cancelled java.util.Timer cannot be scheduled again, so the field is set to null and the
	 * next start creates a new one.
	 */
	private void stopAutoHideActionPanelTimer() {
		if (autoHideActionPanelTimer != null) {
			autoHideActionPanelTimer.cancel();
			autoHideActionPanelTimer.purge();
			autoHideActionPanelTimer = null;
		}
	}

	/**
	 * Drives both the quality-icon toggle and the auto-hide check: the panel does not auto-hide
	 * while statistics text is showing.
	 */
	private boolean getCallQualityInfoTextVisible() {
		TextView info = findViewById(R.id.txtCallQualityInfo);
		return info.getVisibility() == View.VISIBLE;
	}

	/**
	 * Does nothing unless the statistics debug view feature is on, so tapping the quality icon
	 * then has no visible effect.
	 */
	private void setCallQualityInfoTextVisible(boolean visible) {
		if (FeatureUtils.isCallStatisticsDebugViewEnabled()) {
			TextView info = findViewById(R.id.txtCallQualityInfo);
			info.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Reads every value on the calling thread, then updates the views on the UI thread. The six
	 * QoS levels map to three icons: VERYBAD/BAD to bad, AVERAGE/MODERATE to medium, GOOD/VERYGOOD
	 * to good.
	 */
	@Override
	public void onCallStatisticsReceived(@Nonnull final AVCallStatistics callStats) {

		final String qosString = callStats.getQosString();
		final String shortSystemInfo = ProcallApp.getInstance().getSystemMonitor().getShortInfoString();
		final String statisticsString = callStats.getStatisticsString();
		final AVCallStatistics.Qos qos = callStats.getQos();

		UIThread.runImmediately(() -> {

			TextView txtCallQualityInfo = findViewById(R.id.txtCallQualityInfo);
			ImageView imgCallQualityInfo = findViewById(R.id.imgCallQualityInfo);

			switch (qos)
			{
				case VERYBAD:
				case BAD:
				{
					imgCallQualityInfo.setImageDrawable(Images.getDrawable(R.drawable.call_quality_bad, 32));
					break;
				}

				case AVERAGE:
				case MODERATE:
				{
					imgCallQualityInfo.setImageDrawable(Images.getDrawable(R.drawable.call_quality_medium, 32));
					break;
				}

				case GOOD:
				case VERYGOOD:
				{
					imgCallQualityInfo.setImageDrawable(Images.getDrawable(R.drawable.call_quality_good, 32));
					break;
				}
			}

			// Joins QoS, system info and detailed statistics with blank lines between them. When
			// the result is non-empty, the icon is shown and its clicks go to onClick, which
			// toggles this text.
			final String statisticsInfo = qosString + "\n\n" + shortSystemInfo + "\n\n" + statisticsString;
			if (StringUtils.isNullOrEmpty(statisticsInfo))
			{
				txtCallQualityInfo.setText("");
				txtCallQualityInfo.setVisibility(View.GONE);
				imgCallQualityInfo.setVisibility(View.GONE);
			}
			else
			{
				txtCallQualityInfo.setText(statisticsInfo);
				imgCallQualityInfo.setVisibility(View.VISIBLE);
				imgCallQualityInfo.setOnClickListener(this);
			}
		});
	}

	/**
	 * The controls may be hidden only during a non-softphone video call while the phone is not
	 * held near. Audio-only and softphone calls keep the panel on screen. The same check picks the
	 * panel's semi-opaque tint.
	 */
	private boolean shouldAllowToDismissControls() {
		return currentCall != null
				&& !currentCall.isSoftphoneCall()
				&& !currentCall.isAudioOnly()
				&& !lastProximityEventWasNear;
	}

	/**
	 * Auto-hide also needs the statistics text to be hidden and the call to be in Connect.
	 */
	private boolean shouldAllowToAutoDismissControls() {
		return shouldAllowToDismissControls()
				&& !getCallQualityInfoTextVisible()
				&& isConnected(currentCall);
	}

	/**
	 * From Android 8.1 (O_MR1) only keep-screen-on is returned. Older versions also get the
	 * show-when-locked and turn-screen-on window flags, which that release deprecated in favour of
	 * Activity methods such as setTurnScreenOn.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("InlinedApi")
	private int getScreensaverFlags() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				: WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
	}

	// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
	// callContactWrapper
	// - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

	private boolean isCallContactWrapperReady() {
		// Ready means a real contact exists, not null and not the placeholder contact.
		return null != callContactWrapper && !ContactWrapper.isFakeContact(callContactWrapper);
	}

	/**
	 * Resolves the contact only while it is not ready, so a placeholder is retried on every
	 * setCurrentCall until a real contact appears. Then it subscribes to that contact's changes.
	 */
	private void setCallContactWrapper() {

		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (currentCall != null && !isCallContactWrapperReady())
		{
			callContactWrapper = currentCall.getNonnullRemoteContact(ProcallApp.getInstance().getContactManager());
			subscribeContact();
		}
	}

	private void subscribeContact() {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		// Subscribes at most once, and only for a real contact. The listener takes an update only
		// when it holds exactly one contact, and then redraws on the UI thread.
		if (contactSubscriptionId == null && isCallContactWrapperReady() && callContactWrapper != null) {
			contactSubscriptionId =
					ProcallApp.getInstance().getContactManager().addContactSubscriber(callContactWrapper, new EventListener<ContactWrapper>(ContactWrapper.class) {
						@Override
						public void onEvent(Action action, List<ContactWrapper> list) {
							UIThread.run(() -> {
								if (list.size() == 1) {
									callContactWrapper = list.get(0);
									updateDisplay();
								}
							});
						}
					});
		}
	}

	private void unsubscribeContact() {
		UniversalAssert.check(UIThread.isRunningInUIThread());

		// Clearing the id allows a later subscribeContact to register again.
		if (contactSubscriptionId != null) {
			ProcallApp.getInstance().getContactManager().removeSubscriber(contactSubscriptionId);
			contactSubscriptionId = null;
		}
	}

	/**
	 * Redraws the whole screen from currentCall and callContactWrapper. With no call it returns
	 * early, so the last drawn state stays on screen (for example after the REMOVED event clears
	 * the call).
	 */
	private void updateDisplay() {

		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (currentCall == null) {
			// Do nothing
			return;
		}

		RelativeLayout actionPanel = findViewById(R.id.actionPanel);
		// A semi-opaque panel shows that it can be dismissed; opaque white shows that it stays.
		actionPanel.setBackgroundTintList(shouldAllowToDismissControls() ? Constants.SEMI_OPAQUE_WHITE : Constants.WHITE);

		setContactNameAndPhoneNumber();
		setContactImage();
		setInfoText();
		arrangeButtons();
	}

	/**
	 * The name comes from the contact, falling back to the call's own display name. Both are made
	 * non-null, so an unknown caller shows an empty name, and that view is then hidden.
	 */
	private void setContactNameAndPhoneNumber() {

		UniversalAssert.check(UIThread.isRunningInUIThread());

		if(currentCall == null){
			return;
		}
		String conName = currentCall.getDisplayName();
		conName = StringUtils.getNonnull(conName);

		final String contactName = null != callContactWrapper
				? StringUtils.getNonnull(callContactWrapper.getDisplayName(), conName)
				: conName;

		String phoneNumber = currentCall.getBestRemoteNumberSC();
		phoneNumber = StringUtils.getNonnull(phoneNumber);

		final TextView txtContactName = findViewById(R.id.txtLblContactName);
		txtContactName.setText(contactName);

		final TextView txtPhoneNumber = findViewById(R.id.txtLblPhoneNumber);
		// For a local URI starting with "sip", the second line shows "audio chat" or "video chat"
		// instead of a phone number.
		if(currentCall.getLocalUri() != null && currentCall.getLocalUri().startsWith("sip")){
			txtPhoneNumber.setText(Localization.localize(currentCall.isAudioOnly() ? R.string.IDS_AUDIO_CHAT : R.string.IDS_VIDEO_CHAT));
		} else {
			txtPhoneNumber.setText(StringUtils.formatPhoneNumber(phoneNumber));
		}

		txtContactName.setVisibility(StringUtils.isNullOrEmpty(txtContactName.getText().toString())
				? View.GONE : View.VISIBLE);

		// The number line is hidden when it is empty or the same as the name. For example, a
		// caller whose name is "+49301234" shows that text only once.
		txtPhoneNumber.setVisibility(StringUtils.isNullOrEmpty(txtPhoneNumber.getText().toString()) || txtContactName.getText().toString().equals(txtPhoneNumber.getText().toString())
				? View.GONE : View.VISIBLE);
	}

	private void setContactImage() {

		UniversalAssert.check(UIThread.isRunningInUIThread());

		final ImageView imgContactPhoto = findViewById(R.id.imgContactPhoto);

		ContactViewItemAdapter.setContactImage(imgContactPhoto, callContactWrapper, true, FeatureUtils.isMaterialDesignEnabled());
		// The absent-state overlay is drawn only when a contact is known. The photo itself is set
		// even for a null contact.
		if(callContactWrapper != null) {
			RelativeLayout layoutContactImageOverlay = findViewById(R.id.layoutContactImageOverlay);
			(new ContactViewHelper(callContactWrapper)).setAbsentStateImage(layoutContactImageOverlay);
		}
	}

	/**
	 * Connect leaves the label to the duration timer, Alert shows ringing, and Destroyed shows
	 * "<duration> - call ended", or only "call ended" if the call never connected. Every other
	 * state shows connecting.
	 */
	private void setInfoText() {

		UniversalAssert.check(UIThread.isRunningInUIThread());

		final TextView txtLblStatus = findViewById(R.id.txtLblStatus);
		String infoText = "";

		if(currentCall == null || currentCall.getCallState() == null) {
			txtLblStatus.setText(infoText);
			return;
		}
		switch(currentCall.getCallState()) {
			case Connect: {
				startCallDurationTimer();
				break;
			}

			case Alert: {
				infoText = Localization.localize(R.string.IDS_AVCALLSTATE_RINGING);
				txtLblStatus.setText(infoText);
				break;
			}

			case Destroyed: {
				if (currentCall.getTimeCallConnected() != null)
				{
					infoText += currentCall.getTimeCallConnectedString() + " - ";
				}
				infoText += Localization.localize(R.string.IDS_CALL_ENDED);
				txtLblStatus.setText(infoText);
				break;
			}

			default: {
				infoText = getString(R.string.IDS_CONNECT_IN_PROGRESS);
				txtLblStatus.setText(infoText);
				break;
			}
		}
	}

	/**
	 * Fires at once (delay 0) and then every CALL_DURATION_UPDATE_TIMEOUT ms. Each tick runs on
	 * the UI thread and writes for example "Connected: <duration>", or the hold text while either
	 * side holds. It stops itself once the call leaves Connect.
	 */
	private void startCallDurationTimer() {

		UniversalAssert.check(UIThread.isRunningInUIThread());

		// Does nothing if the timer is already running, so repeated Connect redraws do not stack
		// timers.
		if (callDurationTimer == null) {

			callDurationTimer = new Timer();

			callDurationTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					UIThread.run(() -> {
						if ((currentCall != null) && (currentCall.getCallState() == AVCallState.Connect)) {

							TextView txtLblStatus = findViewById(R.id.txtLblStatus);
							String status = (currentCall.getOnLocalHold() || currentCall.getOnRemoteHold()) ? Localization.localize(R.string.IDS_CALL_HOLD) : Localization.localize(R.string.IDS_CONNECTED);
							status += ": " + currentCall.getTimeCallConnectedString();
							txtLblStatus.setText(status);

						} else {
							stopCallDurationTimer();
						}
					});
				}
			}, 0, AVCallActivity.CALL_DURATION_UPDATE_TIMEOUT);
		}
	}

	private void stopCallDurationTimer() {

		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (callDurationTimer != null) {
			callDurationTimer.cancel();
			callDurationTimer.purge();
			callDurationTimer = null;
		}
	}

	/**
	 * Enables the buttons unless the call ended or is Destroyed. A disabled button gets a null
	 * listener, so taps do nothing. Callers must make sure currentCall is non-null, because the
	 * hold icon and softphone check read it directly.
	 */
	private void arrangeButtons() {

		UniversalAssert.check(UIThread.isRunningInUIThread());

		boolean isEnabled = !callEnded;
		if (currentCall != null && currentCall.getCallState() != null)
		{
			isEnabled = !(currentCall.getCallState() == AVCallState.Destroyed) && !callEnded;
		}
		// Counts as a video call also when there is no call, so the default styling is the video
		// one.
		boolean isVideoCall = !(currentCall != null && currentCall.isAudioOnly());

		Button btnHangUp = findViewById(R.id.btnHangUp);
		btnHangUp.setEnabled(isEnabled);
		btnHangUp.setOnClickListener(isEnabled ? this : null);
		RelativeLayout btnHangUpCircle = findViewById(R.id.btnHangUpCircle);
		btnHangUpCircle.setBackgroundTintList(isEnabled ? Constants.CALL_REJECT : Constants.CALL_DEACTIVE);

		TextView btnHangUpText = findViewById(R.id.btnHangUpText);
		btnHangUpText.setTextColor(isEnabled ? Constants.CALL_REJECT : Constants.CALL_DEACTIVE);

		Button btnMicrophone = findViewById(R.id.btnMicrophone);
		btnMicrophone.setOnClickListener(isEnabled ? this : null);
		btnMicrophone.setForeground(Images.getDrawable(audioEnabled ? R.drawable.microphone : R.drawable.microphone_off, 32));

		Button btnHold = findViewById(R.id.btnHold);
		btnHold.setOnClickListener(isEnabled ? this : null);
		btnHold.setForeground(Images.getDrawable(currentCall.getOnLocalHold() ? R.drawable.media_play_circular : R.drawable.media_pause_circular, 32));

		Button btnSpeaker = findViewById(R.id.btnSpeaker);
		// The speaker toggle works only in audio-only calls; in video calls it is greyed and takes
		// no clicks.
		btnSpeaker.setOnClickListener((isEnabled && !isVideoCall) ? this : null);
		btnSpeaker.setForeground(Images.getDrawable(isSpeakerModeOn() ? R.drawable.loudspeaker : R.drawable.loudspeaker_off, 32));
		RelativeLayout btnSpeakerCircle = findViewById(R.id.btnSpeakerCircle);
		btnSpeakerCircle.setBackgroundTintList(!isVideoCall ? Constants.CALL_ACTIVE : Constants.CALL_DEACTIVE);
		TextView btnSpeakerText = findViewById(R.id.btnSpeakerText);
		btnSpeakerText.setTextColor(!isVideoCall ? Constants.CALL_ACTIVE : Constants.CALL_DEACTIVE);

		Button btnForward = findViewById(R.id.btnForward);
		btnForward.setOnClickListener(isEnabled ? this : null);

		Button btnCameraFacing = findViewById(R.id.btnCameraFacing);
		// Switching cameras needs an active video call with outgoing video on.
		btnCameraFacing.setOnClickListener((isEnabled && isVideoCall && videoEnabled) ? this : null);
		btnCameraFacing.setForeground(Images.getDrawable(facing == AVCameraDeviceInfo.CAM_FACING.front ? R.drawable.camera_facing_front : R.drawable.camera_facing_rear, 32));
		RelativeLayout btnCameraFacingCircle = findViewById(R.id.btnCameraFacingCircle);
		btnCameraFacingCircle.setBackgroundTintList((isVideoCall && videoEnabled) ? Constants.CALL_ACTIVE : Constants.CALL_DEACTIVE);
		TextView btnCameraFacingText = findViewById(R.id.btnCameraFacingText);
		btnCameraFacingText.setTextColor((isVideoCall && videoEnabled) ? Constants.CALL_ACTIVE : Constants.CALL_DEACTIVE);

		Button btnAdd = findViewById(R.id.btnAdd);

		Button btnKeypad = findViewById(R.id.btnKeypad);
		btnKeypad.setOnClickListener(isEnabled ? this : null);

		Button btnCamera = findViewById(R.id.btnCamera);
		btnCamera.setOnClickListener((isEnabled && isVideoCall) ? this : null);
		btnCamera.setForeground(Images.getDrawable(videoEnabled ? R.drawable.camera : R.drawable.camera_off, 32));
		RelativeLayout btnCameraCircle = findViewById(R.id.btnCameraCircle);
		btnCameraCircle.setBackgroundTintList(isVideoCall ? Constants.CALL_ACTIVE : Constants.CALL_DEACTIVE);
		TextView btnCameraText = findViewById(R.id.btnCameraText);
		btnCameraText.setTextColor(isVideoCall ? Constants.CALL_ACTIVE : Constants.CALL_DEACTIVE);

		LinearLayout layoutButtonsFirstLine = findViewById(R.id.layoutButtonsFirstLine);
		// INVISIBLE keeps the button rows' space, so the layout does not jump when a call ends.
		layoutButtonsFirstLine.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);
		LinearLayout layoutButtonsSecondLine = findViewById(R.id.layoutButtonsSecondLine);
		layoutButtonsSecondLine.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);

		// Remove buttons depending on use case:

		boolean isSoftphoneCall = currentCall.isSoftphoneCall();

		// Non-softphone calls lose forward and keypad. Softphone calls lose both camera buttons.
		if (!isSoftphoneCall) {
			RelativeLayout btnCallForward = findViewById(R.id.btnForwardLayout);
			btnCallForward.setVisibility(View.GONE);

			RelativeLayout btnCallKeypad = findViewById(R.id.btnKeypadLayout);
			btnCallKeypad.setVisibility(View.GONE);
		} else {
			RelativeLayout btnCameraFacingLayout = findViewById(R.id.btnCameraFacingLayout);
			btnCameraFacingLayout.setVisibility(View.GONE);

			RelativeLayout btnCameraLayout = findViewById(R.id.btnCameraLayout);
			btnCameraLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Handles the quality icon and every call button. Any click restarts the auto-hide timer, so
	 * the panel stays up for the full delay after each interaction.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.imgCallQualityInfo: {
				setCallQualityInfoTextVisible(!getCallQualityInfoTextVisible());
				break;
			}
			case R.id.btnHold: {
				if (videoManager != null && currentCall != null) {
					// Only asks the manager to toggle hold. The hold icon changes when a later
					// updateDisplay reads the call's local hold flag.
					videoManager.setHold(currentCall, !currentCall.getOnLocalHold());
				}
				break;
			}

			case R.id.btnMicrophone: {
				if (videoManager != null && currentCall != null) {
					// Flips the local flag first and then tells the manager, so the icon drawn by
					// arrangeButtons matches what was requested.
					audioEnabled = !audioEnabled;
					videoManager.setOutgoingAudioEnabled(audioEnabled);
					arrangeButtons();
				}
				break;
			}

			case R.id.btnCamera: {
				if (videoManager != null && currentCall != null) {
					videoEnabled = !videoEnabled;
					videoManager.setOutgoingVideoEnabled(videoEnabled);
					arrangeButtons();
				}
				break;
			}

			case R.id.btnHangUp: {
				hangUpCall();
				break;
			}

			case R.id.btnSpeaker: {
				if (currentCall != null) {
					// Redraws straight away because the speaker icon reads the live audio routing.
					setSpeakerModeOn(!isSpeakerModeOn());
					arrangeButtons();
				}
				break;
			}

			case R.id.btnCameraFacing: {
				if (videoManager != null && currentCall != null && videoEnabled) {
					// Front becomes back and anything else becomes front. The icon follows facing
					// on the redraw.
					facing = (facing == AVCameraDeviceInfo.CAM_FACING.front) ? AVCameraDeviceInfo.CAM_FACING.back : AVCameraDeviceInfo.CAM_FACING.front;
					videoManager.setVideoCameraFacing(facing);
					arrangeButtons();
				}
				break;
			}

			case R.id.btnForward: {
				if (currentCall != null) {
					// Opens a phone-number search for blind transfer. The chosen number comes back
					// through onActivityResult with the same request code.
					final Intent intent = new Intent(getAbstractActivity(), ContactSearchActivity.class);
					intent.putExtra("SEARCH_FILTER", SearchController.SearchFilter.PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER);
                    startActivityForResult(intent, ChooseNumberResult.REQUEST_CODE_CHOOSE_PHONE_NUMBER);
                    ErrorReportUtil.sendMessage("User Action: Clicked Transfer Button", ErrorReportUtil.Level.DEBUG);
				}
				break;
			}

			case R.id.btnKeypad: {
				if (currentCall != null) {

					final Intent dialerIntent = new Intent(getAbstractActivity(), NumpadActivity.class);

					dialerIntent.putExtra("titleString", Localization.localize(R.string.IDS_DIAL_DIGITS));
					// The static listener class holds no reference to this fragment; it sends each
					// digit through the application's video manager.
					dialerIntent.putExtra("numpadListener", new SoftphoneDtmfClickListner());

					dialerIntent.putExtra("flagsId", 1);
					dialerIntent.putExtra("avCallId", currentCall.getId());

					startActivity(dialerIntent);
				}
				break;
			}
		}

		startAutoHideActionPanelTimer();
	}

	/**
	 * A user hang-up drops the call with normal clearing as the reason.
	 */
	private void hangUpCall()
	{
		hangUpCall(AVDropReason.NormalCallClearing);
	}

	/**
	 * Marks the call ended, drops it, disables the buttons and closes the screen after 3000 ms.
	 * With no manager or no call it does nothing.
	 */
	private void hangUpCall(@Nonnull AVDropReason avDropReason)
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (videoManager != null && currentCall != null)
		{
			callEnded = true;
			videoManager.dropCall(currentCall, avDropReason);
			arrangeButtons();
			closeCallActivity(3000);
		}
	}

	/**
	 * True only for a non-null call in state Connect.
	 */
	private boolean isConnected(AVCallContainer call)
	{
		return (call != null && call.getCallState() == AVCallState.Connect) ? true : false;
	}

	/**
	 * Single place where currentCall changes. becameConnected is true only on the change into
	 * Connect: Alert then Connect gives true, Connect then Connect gives false. In Alert, ringback
	 * loops unless the call has early media, which stops it. Becoming connected stops the player
	 * and arms a short 3000 ms auto-hide.
	 */
	private void setCurrentCall(AVCallContainer call)
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());

		boolean becameConnected = isConnected(call) && isConnected(call) != isConnected(currentCall);

		currentCall = call;

		if (call != null)
		{
			setCallContactWrapper();
		}

		if (player != null)
		{
			if (currentCall != null && currentCall.getCallState() == AVCallState.Alert)
			{
				if (!currentCall.hasEarlyMedia())
				{
					player.play(R.raw.ringback, true);
				}
				else
				{
					player.stop();
				}
			}
			else if (becameConnected)
			{
				player.stop();
			}
		}

		updateDisplay();

		// After connecting, the panel hides sooner (3 s instead of the default 10 s).
		if (becameConnected)
		{
			startAutoHideActionPanelTimer(3000);
		}
	}

	/**
	 * Registers one call subscriber, guarded by callSubscriptionId. Each event runs on the UI
	 * thread and acts only on containers with an id that compare equal to currentCall: ADDED for
	 * an incoming call asks for permissions and accepts, CHANGED sets up renderers once remote
	 * video exists, and REMOVED plays a tone, clears the call and closes.
	 */
	private void subscribeToManager(@Nonnull VideoManager videoManager)
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (callSubscriptionId == null)
		{
			callSubscriptionId = videoManager.addCallSubscriber(new EventListener<AVCallContainer>(AVCallContainer.class) {
				@Override
				public void onEvent(Action action, List<AVCallContainer> avCallContainers) {
					runOnUiThread(() -> {
						if (currentCall != null)
						{
							for (AVCallContainer container : avCallContainers)
							{
								if (container.getId() != null && container.equals(currentCall))
								{
									// The new container is applied before the branches run, so
									// they read the updated call.
									setCurrentCall(container);
									if (action == Action.ADDED)
									{
										if (currentCall.isIncoming())
										{
											// A denied permission rejects the call. Granted starts
											// acceptCall, whose callback attaches the renderers
											// and shows the panel on the UI thread.
											requestPermissions(acceptAudioOnly, granted -> {
												if (currentCall != null)
												{
													if (granted != null && granted)
													{
														videoManager.acceptCall(currentCall, acceptAudioOnly, acceptResult -> {
														    System.out.println("incoming Call Videocall");
															AVCallFragment.this.runOnUiThread(() -> {
																createRemoteRenderer();
																setLocalRenderer();
																setActionPanelVisible(true);
																updateDisplay();
															});
														});
													}
													else
													{
														// Permissions have been denied. Just hang up.
														hangUpCall(AVDropReason.Reject);
													}
												}
												else
												{
													// The call was probably already removed.
													LOG.warn("AVCallActivity currentCall is null. Probably already removed");
												}
											});
										}
									}
									else if (action == Action.CHANGED)
									{
										if (videoManager.hasRemoteVideoTrack()) {
											setConnectedRenderer();
										} else {
											LOG.error("AVCallActivity.subscribeToManager." +
													"EventListener<AVCallContainer>(AVCallContainer.class): videoManager has no remote video track or remoteRenderer is null.");
										}
									}
									else if (action == Action.REMOVED)
									{
										// A removal without a reason is treated as a general error
										// when choosing the tone.
										AVDropReason avDropReason = currentCall.getDropReason() != null ? currentCall.getDropReason() : AVDropReason.GeneralError;
										playCallProgressToneOnce(getCallProgressToneId(avDropReason));
										callEnded = true;
										// Clearing the call makes updateDisplay return early, so
										// the ended state drawn before stays visible until the
										// screen closes.
										setCurrentCall(null);
										closeCallActivity(3000);
									}
								}
							}
						}
					});
				}
			});
		}
	}

	/**
	 * Removes the call subscriber when both the manager and a handle exist.
	 */
	private void unsubscribeVideoManager()
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());

		if (videoManager != null && callSubscriptionId != null)
		{
			videoManager.removeSubscriber(callSubscriptionId);
		}
	}

	/**
	 * Shows the panel, then after the delay stops any tone and finishes the host unless it already
	 * finished. A call that arrived while the app was in the background also moves the task to the
	 * back. The tone started just before closing can play until the delay ends.
	 */
	private void closeCallActivity(int delay)
	{
		UniversalAssert.check(UIThread.isRunningInUIThread());

		setActionPanelVisible(true);

		UIThread.runDelayed(() -> {
			if (player != null) {
				player.stop();
			}
			if (!isAlreadyFinished()) {
			    System.out.println("Finishing Videocall");
				if (getAbstractActivity() != null &&
                        getArguments() != null && getArguments().getBoolean("incomingCallFromBackground", false)) {
					getAbstractActivity().moveTaskToBack(true);
				}
				finishActivity();
			}
		}, delay);
	}

	/**
	 * Maps drop-reason ordinals to a tone: 0, 1 and 6 give disconnect; 2, 4, 5 and 7 give busy; 3
	 * gives busy only for outgoing calls. Any other ordinal, or 3 on an incoming call, returns
	 * null, meaning no tone.
	 */
	@Nullable
	private Integer getCallProgressToneId(@Nonnull AVDropReason avDropReason)
	{
		final Integer callProgressToneId;
		// cases are ordinals of AVDropReason
		switch (avDropReason.ordinal())
		{
			case 0:
			case 1:
			case 6:
			{
				callProgressToneId = R.raw.disconnect;
				break;
			}
			case 2:
			case 4:
			case 5:
			case 7:
			{
				callProgressToneId = R.raw.busy;
				break;
			}
			case 3:
			{
				if (currentCall != null && !currentCall.isIncoming())
				{
					callProgressToneId = R.raw.busy;
				}
				else
				{
					callProgressToneId = null;
				}
				break;
			}
			default:
			{
				callProgressToneId = null;
				break;
			}
		}
		return callProgressToneId;
	}

	/**
	 * Plays the tone once, without looping. A null id only writes a debug line.
	 */
	private void playCallProgressToneOnce(Integer callProgressToneId)
	{
		if (player != null && callProgressToneId != null)
		{
			player.play(callProgressToneId, false);
		}
		else if (player == null)
		{
			LOG.error("AVCallActivity.onEvent: player is null.");
		}
		else
		{
			LOG.debug("AVCallActivity.onEvent: no call progress tone for this kind of drop call given.");
		}
	}

	/**
	 * With material design on, the 44-size icon is tinted dark grey; otherwise the plain drawable
	 * is used.
	 */
	private void setImageButtonIcon(@Nonnull ImageButton imgBtn, int drawableId)
	{
		if(com.evvenex.apps.android.procallmobileng.utils.FeatureUtils.isMaterialDesignEnabled())
		{
			imgBtn.setImageDrawable(Images.getTintedDrawable(drawableId, 44, Constants.DARK_GRAY8));
		}
		else {
			imgBtn.setImageDrawable(Images.getDrawable(drawableId, 44));
		}
	}

	/**
	 * Stops video and sensor updates while the screen is not visible. It also undoes the zero
	 * brightness that a near proximity reading may have set.
	 */
	@Override
	public void onPause() {

		super.onPause();

		stopVideo();
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}

		// restore screen brightness
		if (getAbstractActivity() != null) {
			WindowManager.LayoutParams params = getAbstractActivity().getWindow().getAttributes();
			params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
			getAbstractActivity().getWindow().setAttributes(params);
		}
	}

	/**
	 * A call the manager no longer knows counts as ended unless a permission request is still
	 * open. An ended or missing call finishes the screen. Otherwise video restarts and the stored
	 * outgoing-video state is sent again, because onPause stopped video.
	 */
	@Override
	public void onResume() {
		super.onResume();
		LOG.info("OnResume in Videocall");

		if ((currentCall != null)
				&& (videoManager.getCallByID(currentCall.getId()) == null)
				&& !waitingForPermission) {

			callEnded = true;
		}

		if (callEnded || currentCall == null) {
			finishActivity();
		} else {
			startVideo();
			videoManager.setOutgoingVideoEnabled(videoEnabled);
		}
		if (sensorManager != null) {
			sensorManager.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL);
		}
		updateDisplay();
	}

	private void stopVideo() {
		videoManager.stopVideo();
	}

	/**
	 * Only video calls restart the camera, and both proxies are attached to the manager again.
	 */
	private void startVideo() {
		if ((currentCall != null) && !currentCall.isAudioOnly()) {
			videoManager.startVideo();
			videoManager.setLocalRenderer(localProxyRenderer);
			videoManager.setRemoteRenderer(remoteProxyRenderer);
		}
	}

	/**
	 * Stops the timers, removes the statistics, contact and call subscriptions, releases both
	 * surfaces and the player, turns the speaker off, and removes the cellular listener before the
	 * superclass teardown.
	 */
	@Override
	public void onDestroy() {
		stopCallDurationTimer();
		stopAutoHideActionPanelTimer();
		videoManager.removeCallStatisticsListener(this);
		unsubscribeContact();
		unsubscribeVideoManager();
		if (pipRenderer != null) {
			pipRenderer.setOnTouchListener(null);
			pipRenderer.release();
		} else {
			LOG.error("AVCallActivity.onDestroy: pipRenderer is null.");
		}
		if (fullscreenRenderer != null) {
			fullscreenRenderer.release();
		} else {
			LOG.error("AVCallActivity.onDestroy: fullscreenRenderer is null.");
		}
		if (player != null) {
			player.destroy();
		}
		if (audioManager != null) {
			setSpeakerModeOn(false);
			audioManager = null;
		} else {
			LOG.error("AVCallActivity.onDestroy: audioManager is null.");
		}
		if (phoneStateListener != null) {
			TelephonyManager manager = (TelephonyManager)ProcallApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
			if (manager != null) {
				manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
			} else {
				LOG.error("AVCallActivity.onDestroy: manager is null.");
			}
			phoneStateListener = null;
		}
		super.onDestroy();
	}

	/**
	 * Returns true (event consumed) and asks for confirmation while the call is active. After the
	 * call ended it returns false so normal back handling runs.
	 */
	public boolean onBackButtonPressed() {
		if(!callEnded) {
			askForExit();
			return true;
		}
		return false;
	}

	/**
	 * Cancelable confirmation dialog. OK hangs up with normal clearing and Cancel only closes the
	 * dialog.
	 */
	private void askForExit() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getAbstractActivity());
		builder.setTitle(getString(R.string.IDS_HANGUP));
		builder.setMessage(getString(R.string.IDS_TTCW_HANGUP_DESC));
		builder.setCancelable(true);
		builder.setNegativeButton(getResources().getText(R.string.IDS_CANCEL), null);
		builder.setPositiveButton(getResources().getText(R.string.IDS_OK), (dialog, which) -> hangUpCall());
		builder.show();
	}

	/**
	 * Returns false when the panel view cannot be found.
	 */
	private boolean getActionPanelVisible()
	{
		RelativeLayout actionPanel = findViewById(R.id.actionPanel);
		return actionPanel != null && actionPanel.getVisibility() == View.VISIBLE;
	}

	/**
	 * Hiding is refused when the controls must stay visible; showing is always allowed. Showing
	 * restarts the auto-hide timer and hiding stops it.
	 */
	private void setActionPanelVisible(boolean visible)
	{
		if (!shouldAllowToDismissControls() && !visible)
		{
			// don't touch action panel in case it's not allowed to hide the action panel
		}
		else
		{
			RelativeLayout actionPanel = findViewById(R.id.actionPanel);
			actionPanel.setVisibility(visible ? View.VISIBLE : View.GONE);

			if (visible)
			{
				startAutoHideActionPanelTimer();
			}
			else
			{
				stopAutoHideActionPanelTimer();
			}
		}
	}

	/**
	 * Reacts only to proximity events, and only while attached to an activity. Readings on builds
	 * whose fingerprint contains "generic" are ignored.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (getAbstractActivity() == null) {
			return;
		}

		if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {

			if (Build.FINGERPRINT.contains("generic")) {
				LOG.warn("Ignored proximity sensor value - detected an emulator");
				return;
			}

			float distanceInCm = event.values[0];

			LOG.debug("Proximity sensor value changed to: " + distanceInCm);

			// Example: a reading of 0.0 falls in -4..4 and is near; 5.0 or 8.0 is far. Nothing
			// happens unless the result differs from the previous one.
			boolean isNear = (distanceInCm >= 0 - SENSOR_SENSITIVITY) && (distanceInCm <= 0 + SENSOR_SENSITIVITY);
			if (isNear != lastProximityEventWasNear) {

				lastProximityEventWasNear = isNear;

				// Activity.setTurnScreenOn exists from Android 8.1, so older versions skip it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
					getAbstractActivity().setTurnScreenOn(!isNear);
				}

				// When near, the call view is hidden, brightness drops to 0, outgoing video is
				// paused and the speaker turned off. When far, the view and brightness come back
				// and the stored video state is applied again.
				findViewById(R.id.topLayout).setVisibility(isNear ? View.INVISIBLE : View.VISIBLE);
				WindowManager.LayoutParams params = getAbstractActivity().getWindow().getAttributes();
				params.screenBrightness = isNear ? 0 : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
				getAbstractActivity().getWindow().setAttributes(params);

				setActionPanelVisible(!isNear);

				if (isNear) {
					videoManager.setOutgoingVideoEnabled(false);
					setSpeakerModeOn(false);
				} else {
					videoManager.setOutgoingVideoEnabled(videoEnabled);
				}

				updateDisplay();
			}
		}
	}

	/**
	 * Clears both surfaces and returns to the default layout: local in the overlay, remote
	 * fullscreen.
	 */
	private void switchRenderer() {
		if (pipRenderer != null) {
			pipRenderer.clearImage();
		} else {
			LOG.error("AVCallActivity.switchRenderer: pipRenderer is null.");
		}
		if (fullscreenRenderer != null) {
			fullscreenRenderer.clearImage();
		} else {
			LOG.error("AVCallActivity.switchRenderer: fullscreenRenderer is null.");
		}
		localProxyRenderer.setTarget(pipRenderer);
		remoteProxyRenderer.setTarget(fullscreenRenderer);
	}

	/**
	 * An audio-only call hides the overlay. A video call goes back to the default layout if local
	 * video is currently fullscreen.
	 */
	private void setConnectedRenderer() {
		if (currentCall != null && currentCall.isAudioOnly()) {
			setAudioRenderer();
		} else if (localProxyRenderer.getTarget() == fullscreenRenderer) {
			switchRenderer();
		}
	}

	/**
	 * Disables and hides the overlay, because audio-only calls have no local video to show.
	 */
	private void setAudioRenderer() {
		if (pipRenderer != null) {
			pipRenderer.setEnabled(false);
			pipRenderer.setVisibility(View.GONE);
		} else {
			LOG.error("AVCallActivity.setAudioRenderer: pipRenderer is null.");
		}
	}

	private void setUnconnectedRenderer() {
		if (localProxyRenderer.getTarget() == pipRenderer) {
			switchRenderer();
		}
	}

	/**
	 * Only for video calls: attaches the local proxy to the manager and shows the overlay.
	 */
	private void setLocalRenderer() {
		if (null == currentCall || currentCall.isAudioOnly()) {
			return;
		}
		videoManager.setLocalRenderer(localProxyRenderer);
		if (pipRenderer != null) {
			pipRenderer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Attaches the remote proxy to the manager for video calls. currentCall must be non-null.
	 */
	private void createRemoteRenderer() {
		if (null == currentCall) {
			return;
		}
		if (!currentCall.isAudioOnly()) {
			if ((fullscreenRenderer == null) || (videoManager.getRootEglBase() == null)) {
			    LOG.error("AVCallActivity.createRemoteRenderer: fullscreenRenderer is null. Or videoManager.getRootEglBase() is null.");
			} else {
			    System.out.println("create gui Videocall");
                System.out.println("end gui Videocall");
			}
		}
        System.out.println("checked audio only Videocall");
        if (this.currentCall.isAudioOnly()){
            System.out.println();
		} else {
		    System.out.println("checked peerconnection Videocall");
            videoManager.setRemoteRenderer(remoteProxyRenderer);
            System.out.println("added stream Videocall");
        }
	}

	/**
	 * Callback on which the result of the requestGrantedCallback will be passed
	 * back when the Permission Request Dialog got accepted/denied by the user.
	 */
	private void requestPermissions(@Nonnull Boolean audioOnly, @Nonnull Callback<Boolean> requestGrantedCallback)
	{
		// waitingForPermission is set before any dialog opens and cleared in resultCallback just
		// before the caller's callback runs. A denial also shows a long toast.
		waitingForPermission = true;
		Callback<Boolean> resultCallback = granted -> {
			if (granted != null && !granted) {
				LOG.error("Missing (microphone/camera) permission");
				UIHelper.showToast(Localization.localize(R.string.IDS_DENIED_ACCESS_TO_MEDIA_HARDWARE), Toast.LENGTH_LONG);
			}
			waitingForPermission = false;
			requestGrantedCallback.call(granted);
		};
		// Runs on the UI thread. If the fragment has no activity, no dialog opens and the callback
		// is never called. On devices where the handset receiver's companion requires it, phone
		// permission is asked first; once granted, media permissions are asked by calling this
		// method again and the speaker follows the hook state.
		UIThread.run(() -> {

			if (getAbstractActivity() == null) {
				return;
			}

			if (AvayaHandsetHookReceiver.Companion.isAvayaVantage() && !AvayaHandsetHookReceiver.Companion.isPhonePermissionGranted()) {
				getAbstractActivity().requestPhonePermission(granted -> {
					if (granted != null) {
						if (granted) {
							requestPermissions(audioOnly, requestGrantedCallback);
							setSpeakerModeOn(ProcallApp.getInstance().getHandsetHookReceiver().isOnHook());
						} else {
							resultCallback.call(false);
						}
					}
				});
			} else {
				if (getAbstractActivity() != null) {
					if (audioOnly) {
						getAbstractActivity().requestMicrophonePermission(resultCallback);
					} else {
						getAbstractActivity().requestCameraAndMicrophonePermission(resultCallback);
					}
				}
			}
		});
	}

	/**
	 * With a hook-capable handset connected, "speaker on" means switching the handset off.
	 * Otherwise the AudioManager speakerphone is set.
	 */
	private void setSpeakerModeOn(boolean on) {
		if (ProcallApp.getInstance().getHandsetHookReceiver().isHandsetConnected()) {
			ProcallApp.getInstance().getHandsetHookReceiver().setHandsetOn(!on);
		} else {
			if (audioManager != null) {
				audioManager.setSpeakerphoneOn(on);
			}
		}
	}

	/**
	 * Same mapping as setSpeakerModeOn in reverse. Without a handset or an AudioManager it reports
	 * off.
	 */
	private boolean isSpeakerModeOn() {
		if (ProcallApp.getInstance().getHandsetHookReceiver().isHandsetConnected()) {
			return !ProcallApp.getInstance().getHandsetHookReceiver().isHandsetOn();
		}
		if (audioManager != null) {
			return audioManager.isSpeakerphoneOn();
		}
		return false;
	}

	/**
	 * Accuracy changes do not affect the near/far decision.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Sends each numpad key as DTMF on the active call through the application's video manager. It
	 * is static and holds no screen state.
	 */
	public static class SoftphoneDtmfClickListner implements OnNumpadButtonClickListener {

		@Override
		public void onButtonClicked(int id, String text, AbstractFragment fragment) {

			ProcallApp.getInstance().getVideoManager().sendDTMF(text);
		}
	}

    /**
     * Passes frames to a target it holds only weakly and drops a frame when there is no target or
     * it has been collected. Its methods are synchronized because frames arrive on video threads
     * while setTarget runs on the UI thread.
     */
    private static class ProxyVideoSink implements VideoSink {
        private WeakReference<VideoSink> targetSink;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            final @Nullable VideoSink target = this.getTarget();
            if (target == null) {
                LOG.debug("Dropping frame in proxy because target is null.");
                return;
            }
            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            targetSink = new WeakReference<VideoSink>(target);
        }

        synchronized public @Nullable VideoSink getTarget() {
            if (targetSink != null) {
                return targetSink.get();
            }
            return null;
        }
    }

    /**
     * Static listener holding no fragment reference. Off-hook pauses the VoIP call and idle
     * resumes it; ringing leaves it as it is.
     */
    static class CallActivityPhoneStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    ProcallApp.getInstance().getVideoManager().setCallPaused(false);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    ProcallApp.getInstance().getVideoManager().setCallPaused(true);
                    break;
            }
        }
    }

}
