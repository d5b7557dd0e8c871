/*
 * Runs one audio or video call screen on top of the video manager. It binds the call, renders
 * local and remote video through two swappable proxy sinks, and drives the call-control buttons.
 * onCreate subscribes to the manager's call events, and onCreateView resolves or creates the call
 * object and wires the controls. From then on, manager events and user actions both end in
 * updateCallStateView, which redraws text, tones and buttons from the shared currentCall. onResume
 * and onPause start and stop video, onDestroy releases every subscription, renderer and audio
 * resource, and a proximity sensor blanks the screen and mutes outgoing video while the phone is
 * held to the ear.
 */
package com.evvenex.apps.android.procallmobileng.component.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactSearchActivity;
import com.evvenex.apps.android.procallmobileng.component.contact.ContactViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.line.ChooseNumberResult;
import com.evvenex.apps.android.procallmobileng.component.line.NumpadActivity;
import com.evvenex.apps.android.procallmobileng.component.line.OnNumpadButtonClickListener;
import com.evvenex.apps.android.procallmobileng.component.settings.avayaHandset.AvayaHandsetHookReceiver;
import com.evvenex.apps.android.procallmobileng.utils.Animation;
import com.evvenex.apps.android.procallmobileng.utils.Communication;
import com.evvenex.apps.android.procallmobileng.utils.ConnectionServiceTextProvider;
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
import com.evvenex.asnconnector.manager.objectwrapper.AVCallType;
import com.evvenex.asnconnector.manager.objectwrapper.AVCameraDeviceInfo;
import com.evvenex.asnconnector.manager.objectwrapper.AVDropReason;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.ErrorReportUtil;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.procallclient.controller.SearchController;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Semaphore;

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
 * Fragment used for running all kind of AV calls.
 */
public class AVCallFragmentLegacy72 extends AbstractFragment implements SensorEventListener {
  @Nonnull
  private static final Logger LOG = LoggerFactory.getLogger(AVCallFragmentLegacy72.class);

  /**
   * Half-width of the proximity band treated as "near": readings from -4 to 4 inclusive count as
   * near, anything else as far.
   */
  private static final int SENSOR_SENSITIVITY = 4;

  @Nonnull
  private Semaphore quitSync = new Semaphore(1);
  @Nullable
  private AudioManager audioManager;
  private VideoManager videoManager;
  /**
   * Pending auto-hide task for the bottom controls; it is cancelled and replaced each time the
   * controls are shown, so at most one is live.
   */
  @Nullable
  private Timer autoHideControlsTimer;
  // Controls
  @Nullable
  private LinearLayout controls;
  @Nullable
  private TextView statusTextView;
  @Nullable
  private ImageView statusImageView;
  @Nullable
  private ImageButton hangupButton, micButton, speakerButton, videoButton, cameraButton,
          dtmfButton, transferButton;

  /**
   * User's choice for outgoing video; the proximity handler forces video off while near and
   * restores this value when far again.
   */
  private boolean videoEnabled = true;
  private boolean audioEnabled = true;
  /**
   * Camera in use; the camera button flips it between front and back and pushes it to the video
   * manager.
   */
  @Nonnull
  private AVCameraDeviceInfo.CAM_FACING facing = AVCameraDeviceInfo.CAM_FACING.front;
  private View mainView;
  @Nullable
  private SurfaceViewRenderer pipRenderer;
  @Nullable
  private SurfaceViewRenderer fullscreenRenderer;
  @Nullable
  private AVCallContainer currentCall;
  /**
   * Both proxies keep their identity for the fragment's lifetime and only their targets change, so
   * the video manager can hold them while the pip and fullscreen views swap roles.
   */
  @Nonnull
  private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();
  @Nonnull
  private final ProxyVideoSink localProxyRenderer = new ProxyVideoSink();
  private final List<VideoSink> remoteSinks = new ArrayList<>();
  /**
   * Set when the manager reports the call removed, or when a resume finds the call gone; onResume
   * then finishes instead of restarting video.
   */
  private boolean callEnded = false;
  /**
   * Whether an incoming call is accepted without video; read from arguments or saved state and
   * passed to the permission request and to acceptCall.
   */
  private boolean acceptAudioOnly = false;
  @Nullable
  private PhoneStateListener phoneStateListener;
  @Nullable
  private SoundHelper player;
  /**
   * True from the start of requestPermissions until its outer callback runs; onResume uses it so
   * that a call still unknown to the manager is not marked ended while a permission answer is
   * pending.
   */
  private Boolean waitingForPermission = false;
  @Nullable
  private SensorManager sensorManager;
  @Nullable
  private Sensor proximity;
  /**
   * Last proximity state acted on; sensor events only change the screen when the state flips, and
   * while near the controls may not be auto-dismissed.
   */
  private boolean lastProximityEventWasNear = false;
  /**
   * Handle returned by addCallSubscriber, needed to unsubscribe in onDestroy.
   */
  @Nullable
  private UUID subscriptionId;
  @Nullable
  private UUID journalId;
  @Nullable
  private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;

  /**
   * Gathers system services and subscribes to call events before any view exists, so events
   * arriving early already reach the listener, which ignores them until currentCall is set.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //noinspection ConstantConditions
    audioManager = (AudioManager) ProcallApp.getInstance().getSystemService(Context.AUDIO_SERVICE);
    videoManager = ProcallApp.getInstance().getVideoManager();

    // listen to phone call state changes of the device
    phoneStateListener = new CallActivityPhoneStateListener();
    // Listens for cellular call state so the video call can be paused during a regular phone call;
    // the same listener is removed again in onDestroy.
    TelephonyManager telephonyManager = (TelephonyManager) ProcallApp.getInstance()
            .getSystemService(Context.TELEPHONY_SERVICE);
    if (telephonyManager != null) {
      telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: telephonyManager is null.");
    }

    sensorManager = (SensorManager) ProcallApp.getInstance().getSystemService(Context.SENSOR_SERVICE);
    // A device without a proximity sensor leaves this null; it is still passed to registerListener
    // in onResume.
    proximity = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) : null;

    // prepare sound helper
    player = new SoundHelper(ProcallApp.getInstance(), 0);
    subscribeToManager(videoManager);
  }

  /**
   * Returns the child view with the given id.
   * <p>
   * This is a shortcut for mainView.findViewById().
   */
  @SuppressWarnings("unchecked")
  private <T extends View> T findViewById(final int id) {
    return mainView.findViewById(id);
  }

  /**
   * Resolves the call in a fixed order: saved-state id first, then the arguments'
   * "autoAcceptCallID" (a String id or a whole container), and otherwise a new outgoing call to
   * "toSipOrNumber". After that it sets the speaker route and wires every control. Returning null
   * finishes the activity whenever no call can be resolved.
   */
  @Override
  public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Without arguments there is no way to find or create a call, so the screen closes
    // immediately.
    if (getArguments() == null) {
      finishActivity();
      return null;
    }
    mainView = inflater.inflate(R.layout.video_view_legacy72, null);

    pipRenderer = findViewById(R.id.pip_video_view);
    fullscreenRenderer = findViewById(R.id.fullscreen_video_view);
    // Both renderers must share the manager's EGL context to draw its frames; without a root
    // context the renderers stay uninitialised and no video targets are set.
    EglBase rootEglBase = videoManager.getRootEglBase();
    if (rootEglBase != null && pipRenderer != null && fullscreenRenderer != null) {
      pipRenderer.init(rootEglBase.getEglBaseContext(), null);
      pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
      // The remote sink list receives the remote proxy once here.
      remoteSinks.add(remoteProxyRenderer);

      // Place fullscreen view below the PiP view.
      fullscreenRenderer.init(rootEglBase.getEglBaseContext(), null);
      fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
      // Media-overlay z-order keeps the pip surface drawn above the fullscreen surface, which is
      // also a SurfaceView.
      pipRenderer.setZOrderMediaOverlay(true);
      pipRenderer.setEnableHardwareScaler(true /* enabled */);
      fullscreenRenderer.setEnableHardwareScaler(false /* enabled */);

      // start with the local feed in the pip and the remote feed in fullscreen
      localProxyRenderer.setTarget(pipRenderer);
      // Starts with the default layout, local feed in the pip and remote feed fullscreen;
      // switchRenderer restores this same layout.
      remoteProxyRenderer.setTarget(fullscreenRenderer);
      setLocalRenderer();
    }

    if (pipRenderer != null && videoManager.getRootEglBase() != null) {
      // Lets the user drag the pip view and treats a touch that did not move as a tap that swaps
      // which feed is shown in pip and which fullscreen.
      View.OnTouchListener pipTouchListener = new View.OnTouchListener() {
        public boolean moved = false;
        float dX;
        float dY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
          switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
              // Stores the offset between the view's position and the finger's screen position so
              // moves keep the grab point under the finger. Example: view x 100, raw x 150 gives
              // dX -50.
              dX = view.getX() - event.getRawX();
              dY = view.getY() - event.getRawY();
              break;
            case MotionEvent.ACTION_MOVE:
              view.animate()
                      .x(event.getRawX() + dX)
                      .y(event.getRawY() + dY)
                      .setDuration(0)
                      .start();

              // Flags a drag whenever the offset plus the touch's view-local coordinate is nonzero
              // on either axis; continuing the example, a local x of 50 gives -50 + 50 = 0, which
              // is not a move.
              moved = dX + event.getX() != 0 || dY + event.getY() != 0;
              break;
            case MotionEvent.ACTION_UP:
              // A tap needs both the moved flag clear and the zero sums at release; any other
              // release only resets the flag so the next gesture starts clean.
              if (!moved && dX + event.getX() == 0 && dY + event.getY() == 0) {
                pipRenderer.clearImage();
                if (fullscreenRenderer != null) {
                  fullscreenRenderer.clearImage();
                } else {
                  LOG.error("AVCallFragmentLegacy72.onTouch: fullscreenRenderer is null.");
                }

                // switch renderer in fullscreen / pip from which the current media source (local/remote) is rendered
                // if the current render is the pip it will be switched to fullscreen and vice versa
                localProxyRenderer.setTarget(localProxyRenderer.getTarget() == pipRenderer ? fullscreenRenderer : pipRenderer);
                // Each proxy is toggled independently against pipRenderer, so if both start in
                // opposite views they stay opposite after the swap.
                remoteProxyRenderer.setTarget(remoteProxyRenderer.getTarget() == pipRenderer ? fullscreenRenderer : pipRenderer);
              } else {
                moved = false;
              }
              break;
            default:
              return false;
          }
          return true;
        }
      };

      pipRenderer.setOnTouchListener(pipTouchListener);
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: pipRenderer is null. Or videoManager.getRootEglBase() is null.");
    }

    // Runs even when the EGL context was missing, so the fullscreen view's scaler and z-order are
    // set in both paths.
    if (fullscreenRenderer != null) {
      fullscreenRenderer.setEnableHardwareScaler(true /* enabled */);
      fullscreenRenderer.setZOrderMediaOverlay(false);
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: fullscreenRenderer is null.");
    }

    // restore or create avcallcontainer
    @Nullable String autoAcceptCallID = null;

    // Saved state wins over arguments, because onSaveInstanceState only writes an id once the call
    // has a real one.
    if (savedInstanceState != null) {
      autoAcceptCallID = savedInstanceState.getString("autoAcceptCallID");
      acceptAudioOnly = savedInstanceState.getBoolean("autoAcceptAudioOnly", false);
    }

    // A restored id that the manager no longer knows means the call ended while the screen was
    // gone, so it finishes rather than showing a dead call.
    if (autoAcceptCallID != null) {
      // the call was created already by the avcallmanager, we just need to bind to it
      LOG.info("restoring existing call: " + autoAcceptCallID);
      currentCall = videoManager.getCallByID(autoAcceptCallID);
      if (currentCall == null) {
        LOG.warn("Seems like this call already terminated - will finish");
        finishActivity();
        return null;
      }
    } else {
      // either the avcallmanager created the call object for us or we have a toSipOrNumber
      // which we use to offer a new call
      Serializable avCallInfo = getArguments().getSerializable("autoAcceptCallID");
      // The audio-only flag is read from the arguments here, on every path that does not restore
      // from saved state.
      acceptAudioOnly = getArguments().getBoolean("autoAcceptAudioOnly", false);
      if (avCallInfo instanceof String) {
        // A String id that the manager does not know yet becomes an empty container carrying only
        // the temporary id, so later manager events can still be matched to this screen.
        currentCall = videoManager.getCallByID((String) avCallInfo);

        // the call may not be known to the manager yet, so use a container holding the temporary id
        if (currentCall == null) {
          currentCall = new AVCallContainer();
          currentCall.setTempId((String) avCallInfo);
        }
      } else if (avCallInfo instanceof AVCallContainer) {
        currentCall = (AVCallContainer) avCallInfo;
      } else {
        // no call container - offer a new call to the given destination
        Serializable toSipOrNumber = getArguments().getSerializable("toSipOrNumber");
        // Only this branch creates the outgoing call; the destination is also looked up as a
        // contact so the container can carry a name.
        if (toSipOrNumber instanceof String) {
          System.out.println("offerCall in Videocall Activity");

          String destination = (String) toSipOrNumber;
          ContactWrapper contact = Communication.findContactWrapperForNumber(destination);

          AVCallType callType;
          // A missing "type" argument makes the outgoing call audio only.
          if (getArguments().getSerializable("type") != null) {
            callType = (AVCallType) getArguments().getSerializable("type");
          } else {
            callType = AVCallType.AudioOnly;
          }
          currentCall =
                  videoManager.generateAVCallContainerForOutgoingCall(destination, contact, callType, getArguments().getString("lineId"));

          // The offer is sent only after permission is granted; camera permission is requested
          // only when the call type is not audio only. On denial or a null answer the screen
          // closes without offering.
          requestPermissions(callType == AVCallType.AudioOnly, aBoolean -> {
            if (aBoolean != null && aBoolean) {
              // currentCall is replaced twice: first with offerCall's return value, then with the
              // container delivered to the callback. The renderer and view updates run on the UI
              // thread because the callback thread is not guaranteed.
              currentCall = videoManager.offerCall(
                      currentCall,
                      offerResult -> {
                        runOnUiThread(() -> {
                          currentCall = offerResult;
                          createRemoteRenderer();
                          setLocalRenderer();
                          if (currentCall != null && currentCall.isAudioOnly()) {
                            setAudioRenderer();
                          }
                          updateCallStateView();
                        });
                        System.out.println("Callback in offerCall Videocall Activity");
                      });
            } else {
              // permission is missing
              finishActivity();
            } });
        } else {
          LOG.error("Activity created but no call was set - will finish");
          finishActivity();
          return null;
        }
      }
    }

    // Reset speaker mode  correctly in any case
    if (currentCall != null) {
      // With a handset connected, on-hook means loudspeaker; otherwise video calls start on
      // loudspeaker and audio-only calls on the earpiece.
      if (ProcallApp.getInstance().getHandsetHookReceiver().isHandsetConnected()) {
        // Avaya Vantage: Set correct speaker mode depending on Avaya Vantage state
        setSpeakerModeOn(ProcallApp.getInstance().getHandsetHookReceiver().isOnHook());
      } else {
        setSpeakerModeOn(!currentCall.isAudioOnly());
      }
    }

    controls = findViewById(R.id.bottomPanel);
    // The touch listener returns false, so touches on the panel are not consumed.
    if(controls != null) {
      controls.setOnTouchListener(
              new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                  return false;
                }
              });
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: controls is null.");
    }
    statusTextView = findViewById(R.id.statusText);
    statusImageView = findViewById(R.id.statusImage);
    hangupButton = findViewById(R.id.hangupButton);
    micButton = findViewById(R.id.micButton);
    speakerButton = findViewById(R.id.speakerButton);
    videoButton = findViewById(R.id.videoButton);
    cameraButton = findViewById(R.id.cameraButton);
    dtmfButton = findViewById(R.id.dtmfButton);
    transferButton = findViewById(R.id.transferButton);
    if(videoButton != null) {
      videoButton.setBackgroundColor(Color.TRANSPARENT);
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: videoButton is null.");
    }
    if(statusTextView != null) {
      statusTextView.setText("");
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: statusTextView is null.");
    }
    // Tapping the top area toggles the controls with a 100 ms animation, but only for calls where
    // shouldAllowToDismissControls allows it. Returning false leaves the touch unconsumed.
    findViewById(R.id.topLayout).setOnTouchListener((view, motionEvent) -> {
      // clicking the view hides or unhides controls
      if (shouldAllowToDismissControls()) {
        setControlsEnabled(!getControlsEnabled(), 100);
      }
      return false;
    });

    if(hangupButton != null) {
      hangupButton.setImageDrawable(Images.getTintedDrawable(R.drawable.phone_hang_up, 44, Constants.RED));
      // Hangup drops the call and closes the screen 3000 ms later on its own, without waiting for
      // the manager's removal event; the removal handler schedules its own close as well.
      hangupButton.setOnClickListener(view -> {
        if (currentCall != null) {
          // finish this activity and wait for the notification about the drop call
          statusTextView.setText(R.string.IDS_CALL_FINISH);
          videoManager.dropCall(currentCall, AVDropReason.NormalCallClearing);

          // hangup feedback
          closeCallActivity(3000);
        }
      });
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: hangupButton is null.");
    }

    if(micButton != null) {
      micButton.setOnClickListener(view -> {
        // Toggles outgoing audio and redraws, so the mic icon reflects the new state through
        // updateCallStateView.
        audioEnabled = !audioEnabled;
        videoManager.setOutgoingAudioEnabled(audioEnabled);
        updateCallStateView();
      });
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: micButton is null.");
    }

    if(speakerButton != null) {
      speakerButton.setOnClickListener(view -> {
        if(currentCall != null) {
          setSpeakerModeOn(!isSpeakerModeOn());
          updateCallStateView();
        }
      });
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: speakerButton is null.");
    }

    if(cameraButton != null) {
      cameraButton.setOnClickListener(view -> {
        // The camera switch is ignored while outgoing video is off, so facing only changes when
        // the new camera would be in use.
        if (videoEnabled) {
          facing = facing == AVCameraDeviceInfo.CAM_FACING.front
                  ? AVCameraDeviceInfo.CAM_FACING.back : AVCameraDeviceInfo.CAM_FACING.front;
          videoManager.setVideoCameraFacing(facing);
          updateCallStateView();
        }
      });
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: cameraButton is null.");
    }

    if(videoButton != null) {
      videoButton.setOnClickListener(view -> {
        videoEnabled = !videoEnabled;
        videoManager.setOutgoingVideoEnabled(videoEnabled);
        updateCallStateView();
      });
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: videoButton is null.");
    }

    if(dtmfButton != null) {
      dtmfButton.setOnClickListener(view -> {
        if (currentCall != null) {
          // Opens the numpad for digit entry; pressed digits reach the manager through
          // SoftphoneDtmfClickListner, and the call id travels along as an extra.
          final Intent numpadIntent = new Intent(getAbstractActivity(), NumpadActivity.class);
          numpadIntent.putExtra("titleString", Localization.localize(R.string.IDS_DIAL_DIGITS));
          numpadIntent.putExtra("numpadListener", new SoftphoneDtmfClickListner());
          numpadIntent.putExtra("flagsId", 1);
          numpadIntent.putExtra("avCallId", currentCall.getId());
          startActivity(numpadIntent);
        }
      });
    } else {
      LOG.error("AVCallFragmentLegacy72.onCreate: dtmfButton is null.");
    }

    if (transferButton != null) {
      // Opens contact search filtered for blind-transfer numbers; the chosen number comes back
      // through onActivityResult.
      transferButton.setOnClickListener(view -> {
        if (currentCall != null) {
          Intent intent = new Intent(getAbstractActivity(), ContactSearchActivity.class);
          intent.putExtra("SEARCH_FILTER",
                  SearchController.SearchFilter.PHONE_NUMBER_SEARCH_FOR_BLIND_TRANSFER);
          // Request code REQUEST_CODE_CHOOSE_PHONE_NUMBER is matched in onActivityResult to run the transfer.
          startActivityForResult(intent, ChooseNumberResult.REQUEST_CODE_CHOOSE_PHONE_NUMBER);

          ErrorReportUtil.sendMessage("User Action: Clicked Transfer Button", ErrorReportUtil.Level.DEBUG);
        }
      });
    }

    controls.clearAnimation();
    // The first auto-hide countdown starts here; it only takes effect for calls that allow
    // dismissing the controls.
    startAutoHideControlsTimer();

    return mainView;
  }

  /**
   * Transfers through the app's video manager using only the returned number; a cancelled search
   * gives a null number and nothing happens.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == ChooseNumberResult.REQUEST_CODE_CHOOSE_PHONE_NUMBER) {
      String phoneNumer = ChooseNumberResult.getPhoneNumberResult(data);
      if (phoneNumer != null) {
        ProcallApp.getInstance().getVideoManager().transferCall(phoneNumer);
        ErrorReportUtil.sendMessage("User Action: Completed Call Transfer", ErrorReportUtil.Level.DEBUG);
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // A container that so far has only a temporary id is not saved; a recreated screen then falls
    // back to the arguments.
    if (currentCall != null && currentCall.getId() != null) {
      outState.putString("autoAcceptCallID", currentCall.getId());
      outState.putBoolean("autoAcceptAudioOnly", acceptAudioOnly);
    }
  }

  /**
   * Any previous countdown is cancelled first, so re-showing the controls restarts the full 10000
   * ms delay instead of stacking timers.
   */
  private void startAutoHideControlsTimer() {
    stopAutoHideControlsTimer();
    if (shouldAllowToDismissControls()) {
      autoHideControlsTimer = new Timer();
      autoHideControlsTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          // Timer tasks run on the timer's own thread, so the hide is posted to the UI thread, and
          // the condition is checked again because the call or proximity state may have changed
          // during the 10 seconds.
          UIThread.run(() -> {
            if (shouldAllowToDismissControls()) {
              setControlsEnabled(false, 100);
            }
          });
        }
      }, 10000);
    }
  }

  /**
   * cancel stops future runs and purge drops the cancelled task; nulling the field lets
   * startAutoHideControlsTimer tell that no timer is live.
   */
  private void stopAutoHideControlsTimer() {
    if (autoHideControlsTimer != null) {
      autoHideControlsTimer.cancel();
      autoHideControlsTimer.purge();
      autoHideControlsTimer = null;
    }
  }

  /**
   * Controls auto-hide only during a non-softphone video call while the phone is not held to the
   * ear; with no call they always stay.
   */
  private boolean shouldAllowToDismissControls() {
    return currentCall != null && !currentCall.isSoftphoneCall()
            && !currentCall.isAudioOnly() && !lastProximityEventWasNear;
  }

  /**
   * From API 27 on, only keep-screen-on is returned, because turning the screen on and showing
   * over the lock screen are done through Activity methods on those versions (see setTurnScreenOn
   * in onSensorChanged).
   */
  @SuppressLint("InlinedApi") // needed for backwards compatibility compile
  private int getScreensaverFlags() {
    // backwards compatibility
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      return WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    } else {
      return WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
              WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
              WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
    }
  }

  /**
   * Subscribes to the call events of the video manager.
   */
  private void subscribeToManager(@Nonnull VideoManager videoManager) {
    // with every call state on the current call this listener is fired
    subscriptionId = videoManager.addCallSubscriber(
            new EventListener<AVCallContainer>(AVCallContainer.class) {
              @Override
              public void onEvent(Action action, final List<AVCallContainer> objects) {
                // Events are handled on the UI thread because they change views and currentCall,
                // which the click handlers also read.
                runOnUiThread(() -> {
                  // Until a call is resolved, every event is ignored.
                  if (currentCall == null) {
                    return;
                  }

                  for (AVCallContainer avo : objects) {
                    // Only events for this screen's call count; containers without an id are
                    // skipped so unmatched temporary calls do not replace currentCall.
                    if (avo.getId() == null || !avo.equals(currentCall)) {
                      continue;
                    }
                    // The event's container replaces the stored one, so later reads see the
                    // manager's newest state.
                    currentCall = avo;

                    if (action == Action.ADDED) {
                      // Incoming calls are accepted only after media permission is granted, and
                      // declined with Reject otherwise. currentCall is rechecked in the callback
                      // because the call may have been removed while the dialog was open.
                      if(currentCall.isIncoming()) {
                        requestPermissions(acceptAudioOnly, aBoolean -> {
                          if (currentCall != null){
                            if (aBoolean != null && aBoolean) {
                              // After acceptance the renderers are attached and the controls shown
                              // at once (0 ms animation) so the user sees the call controls
                              // immediately.
                              videoManager.acceptCall(currentCall, acceptAudioOnly, call -> {
                                System.out.println("incoming Call Videocall");
                                runOnUiThread(() -> {
                                  createRemoteRenderer();
                                  setLocalRenderer();
                                  updateCallStateView();
                                  setControlsEnabled(true, 0);
                                });
                              });
                            } else {
                              videoManager.dropCall(currentCall, AVDropReason.Reject);
                              }
                          } else {
                            LOG.warn("AVCallFragmentLegacy72 currentCall is null. Probably already removed");
                          }
                        });
                      }
                    }else if (action == Action.CHANGED) {
                      // Renderers are rearranged only once the manager has a remote video track;
                      // the state text is updated in either case.
                      if (videoManager.hasRemoteVideoTrack()) {
                        setConnectedRenderer();
                      } else {
                        LOG.error("AVCallFragmentLegacy72.subscribeToManager.EventListener<AVCallContainer>(AVCallContainer.class): videoManager has no remote video track or remoteRenderer is null.");
                      }

                      updateCallStateView();
                    } else if (action == Action.REMOVED) {
                      // A removed call with no reason is treated as a general error, so a tone
                      // lookup and a drop text always have a reason to work with.
                      AVDropReason dropReason = currentCall.getDropReason() != null ? currentCall.getDropReason() : AVDropReason.GeneralError;
                      playCallProgressToneOnce(getCallProgressToneId(dropReason));
                      if(statusTextView != null) {
                        statusTextView.setText(ConnectionServiceTextProvider.Companion.getTextForDropReason(dropReason,
                                currentCall.getIDropped(),
                                currentCall.isIncoming()));
                      } else {
                        LOG.error("AVCallFragmentLegacy72.onEvent: statusTextView is null.");
                      }
                      if(statusImageView != null) {
                        statusImageView.setImageDrawable(Images.getTintedDrawable(R.drawable.phone_hang_up, 64, Constants.RED));
                      } else {
                        LOG.error("AVCallFragmentLegacy72.onEvent: statusImageView is null.");
                      }
                      // Marks the call ended before clearing it, so an onResume during the 3000 ms
                      // close delay finishes instead of restarting video.
                      callEnded = true;
                      closeCallActivity(3000);
                      // Cleared last because the tone and text above still read the call's
                      // direction and drop flags.
                      currentCall = null;
                    }
                  }
                });
              }
            });
  }

  /**
   * Maps a drop reason to a tone resource: the disconnect tone, the busy tone, or null for no
   * tone.
   */
  @Nullable
  private Integer getCallProgressToneId(@Nonnull AVDropReason dropReason) {
    // Busy is the default, so the cases that only break keep the busy tone.
    Integer toneId = R.raw.busy;
    // cases are the positions of the drop reasons within AVDropReason
    switch (dropReason.ordinal()) {
      // These three positions select the disconnect tone.
      case 0:
      case 1:
      case 6:
        toneId = R.raw.disconnect;
        break;
      case 2:
      case 4:
      case 5:
      case 7:
        break;
      // For this position, an incoming call or a missing call falls through to null, so only
      // outgoing calls hear busy.
      case 3:
        // play the busy tone for outgoing calls only
        if(currentCall != null && !currentCall.isIncoming()){
          break;
        }
        toneId = null;
        break;
      // Any position not listed plays nothing.
      default:
        toneId = null;
        break;
    }
    return toneId;
  }

  /**
   * A null tone id only logs at debug level, because some drop reasons have no tone; a missing
   * player is logged as an error instead.
   */
  private void playCallProgressToneOnce(Integer toneId) {
    if(player != null && toneId != null) {
      player.play(toneId, false);
    } else {
      if(player == null) {
        LOG.error("AVCallFragmentLegacy72.onEvent: player is null.");
      } else {
        LOG.debug("AVCallFragmentLegacy72.onEvent: no call progress tone for this kind of drop call given.");
      }
    }
  }

  /**
   * If called all controls are updated according to the current state of the av call.
   */
  private void updateCallStateView() {
    // Returns before posting anything when there is no call; the posted task checks again because
    // the call can be cleared before it runs.
    if (currentCall == null) {
      return;
    }

    runOnUiThread(() -> {
      // The status text is only set when a call state exists and the text view is present; the
      // button updates below run either way.
      if ((currentCall != null) && (currentCall.getCallState() != null) && (statusTextView != null)) {
        switch (currentCall.getCallState()) {
          case CallProcessing:
          case Idle:
            statusTextView.setText(getString(R.string.IDS_CONNECT_IN_PROGRESS));
            break;
          // Ringback waits 1000 ms and then checks again that the call is still alerting without
          // early media, because early media can be reported late; if it arrived meanwhile the
          // tone is stopped instead of started.
          case Alert:
            // play tone while we indicate offering
            if(player != null) {
              if (!currentCall.hasEarlyMedia()) {
                UIThread.runDelayed(() -> {
                  // check again state since the early media callback may come late
                  if (currentCall != null && (currentCall.getCallState() == AVCallState.Alert) && player != null) {
                    if (!currentCall.hasEarlyMedia()) {
                      player.play(R.raw.ringback, true);
                    } else {
                      player.stop();
                    }
                  }
                }, 1000);
              } else {
                player.stop();
              }
            }

            statusTextView.setText(String.format("%s...", getString(R.string.IDS_AVCALLSTATE_OFFERING)));
            break;
          // Entering the connected state stops any ringback still looping from the alert phase.
          case Connect:
            // stop a tone that may still be playing
            if(player != null) {
              if (player.isPlaying()) {
                player.stop();
              }
            }

            if (currentCall.isMediaConnected()) {
              // get the contact belonging to the roster if we dont have one yet and we can look it up
              if(currentCall.getRemoteContact() == null && currentCall.getRemoteUri() != null){
                // The contact lookup runs at most once per call, because the found contact is
                // stored on the call and later redraws skip the search; with several matches the
                // first is used.
                List<ContactWrapper> contactList = ProcallApp.getInstance().getContactManager().findContactByPhoneNumberOrSip(currentCall.getRemoteUri());
                currentCall.setRemoteContact(contactList != null && !contactList.isEmpty() ? contactList.get(0) : null);
              }
              if (currentCall.isAudioOnly()) {
                // Softphone captions prefer the CTI number over the remote URI. Example: contact
                // "Ann" plus CTI number gives "call with Ann", the formatted number, then
                // "connected". With no contact, the number itself is the caption and no separate
                // number line is added.
                if(currentCall.isSoftphoneCall()){
                  String remoteNumber = currentCall.getCtiRemoteNumberSC() != null
                          ? currentCall.getCtiRemoteNumberSC()
                          : ContactWrapper.formatSoftphoneAddressForUser(currentCall.getRemoteUri());
                  String remoteCaption = currentCall.getRemoteContact() != null
                          ? currentCall.getRemoteContact().getDisplayName()
                          : remoteNumber != null ? ContactWrapper.formatSoftphoneAddressForUser(remoteNumber) : Localization.localize(R.string.IDS_UNKNOWN);
                  String text = Localization.localize(R.string.IDS_SIPAV_CALL_WITH, remoteCaption);
                  if(currentCall.getRemoteContact() != null && currentCall.getCtiRemoteNumberSC() != null){
                    text += "\n"+ StringUtils.formatPhoneNumber(remoteNumber);
                  }
                  text += "\n"+Localization.localize(R.string.IDS_CONNECTED);
                  statusTextView.setText(text);
                  LOG.debug(
                          "Softphone Call Info - remoteNumber: '"+remoteNumber+
                                  "' - remoteURI: '"+currentCall.getRemoteUri()+
                                  "' - remoteContact: '"+(currentCall.getRemoteContact() != null ? currentCall.getRemoteContact() : "NONE") +"'");
                } else {
                  String remoteCaption = currentCall.getRemoteContact() != null
                          ? currentCall.getRemoteContact().getDisplayName()
                          : currentCall.getRemoteUri() != null ? ContactWrapper.formatSipAddressForUser(currentCall.getRemoteUri())
                          : Localization.localize(R.string.IDS_UNKNOWN);
                  String text = Localization.localize(R.string.IDS_AUDIO_CHAT_WITH, remoteCaption);
                  text += "\n"+Localization.localize(R.string.IDS_CONNECTED);
                  statusTextView.setText(text);
                }
              } else {
                statusTextView.setText("");
              }
            } else if( currentCall.wasMediaConnectedOnce()){
              // media was connected before, so the connection is being reestablished
              statusTextView.setText(getString(R.string.IDS_REESTABLISHING_MEDIA_CONNECTION_IN_PROGRESS));
            } else{
              statusTextView.setText(R.string.IDS_AVCALLSTATE_CONNECTIONPENDING);
            }
            break;
          default:
            statusTextView.setText("");
            break;
        }
      } else {
        LOG.error("AVCallFragmentLegacy72.currentCall.getCallState() or statusTextView is null");
      }

      // Video and camera buttons are hidden for audio-only calls; DTMF appears only for softphone
      // calls, and transfer also needs the feature switch and the manager's blind-transfer
      // support.
      if (videoButton != null) {
        videoButton.setVisibility(currentCall.isAudioOnly() ? View.GONE : View.VISIBLE);
      } else {
        LOG.error("AVCallFragmentLegacy72.updateCallStateView: videoButton is null.");
      }
      if(cameraButton != null) {
        cameraButton.setVisibility(currentCall.isAudioOnly() ? View.GONE : View.VISIBLE);
      } else {
        LOG.error("AVCallFragmentLegacy72.updateCallStateView: cameraButton is null.");
      }
      if (dtmfButton != null) {
        dtmfButton.setVisibility(currentCall.isSoftphoneCall() ? View.VISIBLE : View.GONE);
      } else {
        LOG.error("AVCallFragmentLegacy72.updateCallStateView: dtmfButton is null.");
      }
      if (transferButton != null) {
        boolean showTransferBut = FeatureUtils.isTransferCallEnabled()
                && VideoManager.supportsBlindTransfer(currentCall)
                && currentCall.isSoftphoneCall();
        transferButton.setVisibility(showTransferBut ? View.VISIBLE : View.GONE);
      } else {
        LOG.error("AVCallFragmentLegacy72.updateCallStateView: transferButton is null.");
      }
      if(micButton != null) {
        setImageButtonIcon(micButton, audioEnabled ? R.drawable.microphone : R.drawable.microphone_off);
      } else {
        LOG.error("AVCallFragmentLegacy72.updateCallStateView: micButton is null.");
      }
      if(speakerButton != null) {
        setImageButtonIcon(speakerButton, isSpeakerModeOn() ? R.drawable.loudspeaker : R.drawable.loudspeaker_off);
      } else {
        LOG.error("AVCallFragmentLegacy72.updateCallStateView: speakerButton is null");
      }

      // Video and camera icons are set only for video calls, where those buttons are shown.
      if(!currentCall.isAudioOnly()) {
        setImageButtonIcon(videoButton, videoEnabled ? R.drawable.camera : R.drawable.camera_off);
        setImageButtonIcon(cameraButton, R.drawable.arrow_loop3);
      }
      // DTMF and transfer icons are set even when those buttons are hidden, so they are correct if
      // the buttons appear later.
      setImageButtonIcon(dtmfButton, R.drawable.numeric_keypad2);
      setImageButtonIcon(transferButton, R.drawable.arrow_right);
    });
  }

  /**
   * Set the image of a button based on the material design switch
   */
  private void setImageButtonIcon(@Nonnull ImageButton button, int icon) {
    // Icons are drawn at size 44 in both modes; with material design on they are also tinted dark
    // gray.
    if (FeatureUtils.isMaterialDesignEnabled()) {
      button.setImageDrawable(Images.getTintedDrawable(icon, 44, Constants.DARK_GRAY8));
    } else {
      button.setImageDrawable(Images.getDrawable(icon, 44));
    }
  }

  /**
   * Stops capture and the sensor while not visible, and resets the brightness override that the
   * proximity handler may have set to 0.
   */
  @Override
  public void onPause() {
    super.onPause();

    stopVideo();
    if (sensorManager != null) {
      sensorManager.unregisterListener(this);
    }

    // reset to default screen brightness
    if(getAbstractActivity() != null) {
      WindowManager.LayoutParams lp = getAbstractActivity().getWindow().getAttributes();
      // -1 removes the window's brightness override so the system brightness applies again.
      lp.screenBrightness = -1;
      getAbstractActivity().getWindow().setAttributes(lp);
    }
  }

  /**
   * Decides whether the screen still has a live call. If so it restarts video and reapplies the
   * user's video choice; otherwise it finishes. The sensor is registered at the end in both cases.
   */
  @Override
  public void onResume() {
    super.onResume();
    LOG.info("OnResume in Videocall");

    // Check if activity was called but the call was already terminated
    boolean isStillActive = (currentCall == null) || (videoManager.getCallByID(currentCall.getId()) != null);
    // A call id the manager no longer knows marks the call ended, unless a permission request is
    // still open, since an outgoing call is not offered until permission is answered.
    if (!isStillActive) {
      if (!waitingForPermission) {
        // Activity was for already terminated call
        callEnded = true;
      }
    }

    // Reapplies the user's video choice because onPause stopped video and the proximity handler
    // may have turned outgoing video off.
    if (!callEnded && currentCall != null) {
      startVideo();
      videoManager.setOutgoingVideoEnabled(videoEnabled);
      updateCallStateView();
    } else {
      finishActivity();
    }

    if (sensorManager != null) {
      sensorManager.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  /**
   * Stops video in the manager whenever the fragment pauses, whatever the call type.
   */
  private void stopVideo() {
    videoManager.stopVideo();
  }


  /**
   * Audio-only calls never start video; for video calls both proxies are attached again after
   * video starts.
   */
  private void startVideo() {
    if(currentCall != null) {
      if (!currentCall.isAudioOnly()) {
        videoManager.startVideo();
        videoManager.setLocalRenderer(localProxyRenderer);
        videoManager.setRemoteRenderer(remoteProxyRenderer);
      }
    }
  }


  /**
   * Tears down in order: stops the timer, then unsubscribes so no late event touches released
   * views, releases both renderers and the player, returns audio to the earpiece and gives up
   * audio focus, and stops cellular state listening before the base class runs.
   */
  @Override
  public void onDestroy() {
    stopAutoHideControlsTimer();

    if (videoManager != null) {
      if (subscriptionId != null) {
        videoManager.removeSubscriber(subscriptionId);
      }
    }

    if (journalId != null) {
      ProcallApp.getInstance().getJournalManager().removeSubscriber(journalId);
    }

    if(pipRenderer != null) {
      pipRenderer.setOnTouchListener(null);
      pipRenderer.release();
    } else {
      LOG.error("AVCallFragmentLegacy72.onDestroy: pipRenderer is null.");
    }
    if(fullscreenRenderer != null) {
      fullscreenRenderer.release();
    } else {
      LOG.error("AVCallFragmentLegacy72.onDestroy: fullscreenRenderer is null.");
    }
    if(player != null) {
      player.destroy();
    }
    // Speaker mode is switched off before audioManager is nulled, because setSpeakerModeOn needs
    // the manager when no handset is connected.
    if (audioManager != null) {
      setSpeakerModeOn(false);
      audioManager.abandonAudioFocus(audioFocusChangeListener);
      audioManager = null;
    } else {
      LOG.error("AVCallFragmentLegacy72.onDestroy: audioManager is null.");
    }
    if(phoneStateListener != null) {
      TelephonyManager manager = (TelephonyManager) ProcallApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
      if(manager != null) {
        manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
      } else {
        LOG.error("AVCallFragmentLegacy72.onDestroy: manager is null.");
      }
      phoneStateListener = null;
    }

    super.onDestroy();
  }


  /**
   * Controls count as shown while the panel's Y translation is zero or negative.
   */
  private boolean getControlsEnabled() {
    return controls != null && controls.getTranslationY() <= 0;
  }


  /**
   * Slides the panel between the screen bottom and its height above it. Example: screen 2000 px,
   * panel 200 px, showing moves 2000 to 1800. Showing also restarts the auto-hide countdown;
   * hiding sets the panel GONE when the animation ends and stops the countdown.
   */
  private void setControlsEnabled(final boolean enabled, final int animationDuration) {
    if(controls == null) {
      return;
    }

    final int screenHeight = UIHelper.getScreenHeight(getAbstractActivity());
    int controlsHeight = controls.getHeight();

    if(enabled) {
      controls.setVisibility(View.VISIBLE);
      Animation.move(controls, animationDuration, null, screenHeight, screenHeight - controlsHeight, Animation.T_AXIS_Y);
      startAutoHideControlsTimer();
    } else {
      Animation.move(controls, animationDuration, view -> controls.setVisibility(View.GONE),
              screenHeight - controlsHeight, screenHeight, Animation.T_AXIS_Y);
      stopAutoHideControlsTimer();
    }
  }


  /**
   * Acts only when the proximity state flips between near and far. Near blanks the screen, hides
   * the UI, stops outgoing video and moves audio to the earpiece. Far restores the screen, the
   * controls and the user's video choice, but not the speaker mode.
   */
  @Override
  public void onSensorChanged(SensorEvent event) {
    if(getAbstractActivity() == null) {
      return;
    }

    if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
      // Builds whose fingerprint contains "generic" skip proximity handling entirely.
      if (Build.FINGERPRINT.contains("generic")) {
        LOG.warn("Ignored proximity sensor value - detected an emulator");
        return;
      }

      float value = event.values[0];
      LOG.debug("Proximity sensor value changed to: " + value);

      // Example: a reading of 0 is near, and 5 is far since it is outside the ±4 band.
      boolean isNear = (value >= -SENSOR_SENSITIVITY) && (value <= SENSOR_SENSITIVITY);
      if (isNear != lastProximityEventWasNear) {
        lastProximityEventWasNear = isNear;

        // On API 27 and newer the activity is told whether it may turn the screen on: only while
        // far.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
          getAbstractActivity().setTurnScreenOn(!isNear);
        }
        findViewById(R.id.topLayout).setVisibility(isNear ? View.INVISIBLE : View.VISIBLE);
        WindowManager.LayoutParams lp = getAbstractActivity().getWindow().getAttributes();
        // Brightness 0 darkens the screen while near, and -1 returns to the system brightness.
        lp.screenBrightness = isNear ? 0 : -1;
        getAbstractActivity().getWindow().setAttributes(lp);

        // Hides the controls instantly while near. Showing them when far also restarts the
        // auto-hide timer.
        setControlsEnabled(!isNear, 0);
        if (isNear) {
          videoManager.setOutgoingVideoEnabled(false);
          setSpeakerModeOn(false);
        } else {
          videoManager.setOutgoingVideoEnabled(videoEnabled);
        }
        updateCallStateView();
      }
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
  }

  /**
   * Clears both views so no stale frame remains, then always restores the default layout (local in
   * pip, remote fullscreen) instead of toggling.
   */
  private void switchRenderer() {
    if (pipRenderer != null) {
      pipRenderer.clearImage();
    } else {
      LOG.error("AVCallFragmentLegacy72.switchRenderer: pipRenderer is null.");
    }
    if (fullscreenRenderer != null) {
      fullscreenRenderer.clearImage();
    } else {
      LOG.error("AVCallFragmentLegacy72.switchRenderer: fullscreenRenderer is null.");
    }
    localProxyRenderer.setTarget(pipRenderer);
    remoteProxyRenderer.setTarget(fullscreenRenderer);
  }

  /**
   * Once connected, audio-only calls switch to the contact image view, and video calls go back to
   * the default layout if the tap-swap left the local feed fullscreen.
   */
  private void setConnectedRenderer() {
    if (currentCall != null && currentCall.isAudioOnly()) {
      setAudioRenderer();
    } else if (localProxyRenderer.getTarget() == fullscreenRenderer) {
      switchRenderer();
    }
  }

  /**
   * The contact image is shown only when the remote contact has a bitmap; the pip view is hidden
   * and disabled in every case because an audio call has no local feed.
   */
  private void setAudioRenderer() {
    if(currentCall != null && currentCall.getRemoteContact() != null) {
      if (Images.getContactImageBitmap(currentCall.getRemoteContact()) != null) {
        ContactViewItemAdapter.setContactImage(findViewById(R.id.contact_image),
                currentCall.getRemoteContact(), true, true);
      }
    } else {
      LOG.error("AVCallFragmentLegacy72.setAudioRenderer: currentCall is null. Or currentCall.getRemoteContact() is null.");
    }

    if(pipRenderer != null) {
      pipRenderer.setEnabled(false);
      pipRenderer.setVisibility(View.GONE);
    } else {
      LOG.error("AVCallFragmentLegacy72.setAudioRenderer: pipRenderer is null.");
    }
  }

  private void setUnconnectedRenderer() {
    if (localProxyRenderer.getTarget() == pipRenderer) {
      switchRenderer();
    }
  }

  /**
   * Audio-only calls attach no local sink and leave the pip visibility untouched.
   */
  private void setLocalRenderer() {
    if(currentCall != null) {
      if (!currentCall.isAudioOnly()) {
        videoManager.setLocalRenderer(localProxyRenderer);
        if(pipRenderer != null) {
          pipRenderer.setVisibility(View.VISIBLE);
        }
      }
    }
  }


  /**
   * Attaches the remote proxy to the manager for video calls; audio-only calls return early before
   * anything is attached.
   */
  private void createRemoteRenderer() {
    if (currentCall != null) {
      if (!currentCall.isAudioOnly()) {
        if (fullscreenRenderer != null && videoManager.getRootEglBase() != null) {
          System.out.println("create gui Videocall");
          System.out.println("end gui Videocall");
        } else {
          LOG.error("AVCallFragmentLegacy72.createRemoteRenderer: fullscreenRenderer is null. Or videoManager.getRootEglBase() is null.");
        }
      }
      System.out.println("checked audio only Videocall");
      if (currentCall.isAudioOnly()) {
        System.out.println();
        return;
      }
      System.out.println("checked peerconnection Videocall");
      videoManager.setRemoteRenderer(remoteProxyRenderer);
      System.out.println("added stream Videocall");
    }
  }

  /**
   * Wraps the caller's callback so that every normal outcome clears waitingForPermission and a
   * denial shows a toast. On Avaya Vantage without phone permission it first asks for that, then
   * calls itself again to ask for microphone and, for video, camera permission.
   */
  private void requestPermissions(@Nonnull final Boolean audioOnly, @Nonnull final Callback<Boolean> callback) {
    waitingForPermission = true;
    final Callback<Boolean> outerCallback = aBoolean -> {
      if(aBoolean != null && !aBoolean) {
        // inform the user about the missing permission
        LOG.error("Missing (microphone/camera) permission");
        UIHelper.showToast(Localization.localize(R.string.IDS_DENIED_ACCESS_TO_MEDIA_HARDWARE), Toast.LENGTH_LONG);
      }
      waitingForPermission = false;
      callback.call(aBoolean);
    };

    // The request is posted to the UI thread and quietly dropped if the fragment has no activity
    // by then.
    UIThread.run(() -> {
      if(getAbstractActivity() == null) {
        return;
      }

      if (AvayaHandsetHookReceiver.Companion.isAvayaVantage() && !AvayaHandsetHookReceiver.Companion.isPhonePermissionGranted()) {
        // request the phone permission first
        getAbstractActivity().requestPhonePermission(aBoolean -> {
          if(aBoolean != null) {
            // The recursive call keeps waitingForPermission set until the inner microphone/camera
            // answer arrives, and the speaker route is then set again from the handset's hook
            // state.
            if(aBoolean) {
              // request other permissions again
              requestPermissions(audioOnly, callback);
              // Set speaker/handset status correctly
              setSpeakerModeOn(ProcallApp.getInstance().getHandsetHookReceiver().isOnHook());
            } else {
              outerCallback.call(false);
            }
          }
        });
      } else {
        // request microphone and camera
        if(getAbstractActivity() != null) {
          if (audioOnly) {
            getAbstractActivity().requestMicrophonePermission(outerCallback);
          } else {
            getAbstractActivity().requestCameraAndMicrophonePermission(outerCallback);
          } }
      }
    });
  }

  /**
   * With a handset connected, loudspeaker on means handset off, and vice versa; otherwise the
   * system speakerphone is switched, and nothing happens if the audio manager is already gone.
   */
  private void setSpeakerModeOn(boolean isOn) {
    if (ProcallApp.getInstance().getHandsetHookReceiver().isHandsetConnected()) {
      ProcallApp.getInstance().getHandsetHookReceiver().setHandsetOn(!isOn);
    } else {
      if (audioManager != null) {
        audioManager.setSpeakerphoneOn(isOn);
      }
    }
  }

  /**
   * Mirrors setSpeakerModeOn, and reports false when no handset is connected and the audio manager
   * is null.
   */
  private boolean isSpeakerModeOn() {
    if (ProcallApp.getInstance().getHandsetHookReceiver().isHandsetConnected()) {
      return !ProcallApp.getInstance().getHandsetHookReceiver().isHandsetOn();
    } else {
      return audioManager != null && audioManager.isSpeakerphoneOn();
    }
  }

  /**
   * Closes after delay milliseconds so the user can read the final status and hear the tone, then
   * stops any tone first. The finish is skipped if the activity is already closing.
   */
  private void closeCallActivity(int delay) {
    UIThread.runDelayed(() -> {
      if (player != null) {
        player.stop();
      }

      if (!isAlreadyFinished()) {
        System.out.println("Finishing Videocall");
        // A call answered from the background sends the task back before finishing, so the user
        // returns to where they were.
        if (getAbstractActivity() != null && getArguments() != null && getArguments().getBoolean("incomingCallFromBackground", false)) {
          getAbstractActivity().moveTaskToBack(true);
        }

        finishActivity();
      }
    }, delay);
  }

  /**
   * Forwards frames to a target view that can be swapped at any time, which lets the pip and
   * fullscreen views exchange feeds without re-registering sinks with the video manager.
   */
  private static class ProxyVideoSink implements VideoSink {
    /**
     * A weak reference, so the proxy does not keep a released renderer view alive; a cleared or
     * unset target makes frames get dropped.
     */
    private WeakReference<VideoSink> targetSink;

    /**
     * Synchronized with setTarget, so a frame is never handed to a target midway through a swap
     * done from another thread.
     */
    @Override
    synchronized public void onFrame(VideoFrame frame) {
      final VideoSink mTarget = getTarget();
      if (mTarget == null) {
        LOG.debug("Dropping frame in proxy because target is null.");
        return;
      }

      mTarget.onFrame(frame);
    }

    synchronized public void setTarget(VideoSink target) {
      targetSink = new WeakReference<>(target);
    }

    synchronized public VideoSink getTarget() {
      return targetSink != null ? targetSink.get() : null;
    }
  }

  /**
   * Pauses the video call while the device is off-hook in a regular phone call and resumes it once
   * that call ends; ringing alone changes nothing.
   */
  static class CallActivityPhoneStateListener extends PhoneStateListener {
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
      super.onCallStateChanged(state, incomingNumber);

      switch (state) {
        case TelephonyManager.CALL_STATE_IDLE:
          // call disconnected from PSTN network
          ProcallApp.getInstance().getVideoManager().setCallPaused(false);
          break;
        case TelephonyManager.CALL_STATE_OFFHOOK:
          // call establishing on PSTN network;
          ProcallApp.getInstance().getVideoManager().setCallPaused(true);
          break;
        case TelephonyManager.CALL_STATE_RINGING:
          break;
      }
    }
  }

  /**
   * Class to handle dtmf for softphone calls over avcall
   */
  public static class SoftphoneDtmfClickListner implements OnNumpadButtonClickListener {
    /**
     * Each numpad press sends the button's text as a DTMF digit through the app's video manager;
     * the button id and destination fragment are ignored.
     */
    @Override
    public void onButtonClicked(int buttonID, String buttonText, AbstractFragment destinationFragment) {
      ProcallApp.getInstance().getVideoManager().sendDTMF(buttonText);
    }
  }
}
