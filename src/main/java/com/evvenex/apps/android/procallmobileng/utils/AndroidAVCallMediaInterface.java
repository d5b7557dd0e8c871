/*
 * Connects the call layer to Android telephony, audio and WebRTC. The constructor registers a
 * phone-state listener that passes off-hook events to whatever external listener is set at that
 * moment. init() has to run before createVideoSource, because it creates the EGL context that the
 * capture helper needs. The other methods build the camera capturer, the audio device module
 * (which logs its errors) and the video source, play the waiting tone through a player created on
 * first use, and switch the system audio mode while a call is active.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallMediaInterface;
import com.evvenex.asnconnector.manager.objectwrapper.AVCallMediaInterfaceExternalCallStateListener;
import com.evvenex.asnconnector.manager.objectwrapper.AVCameraDeviceInfo;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Implementation of the AVCallMediaInterface interface for the av call abstraction layer.
 */

public class AndroidAVCallMediaInterface implements AVCallMediaInterface {
    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(AndroidAVCallMediaInterface.class);

    @Nonnull
    private Application androidApplication;

    /**
     * Created on the first setWaitingTonePlaying call. It stays null if the application context is
     * null, and in that case tone requests do nothing.
     */
    @Nullable
    private SoundHelper audioPlayer;

    /**
     * Null until init() runs. While it is null, createVideoSource returns null and getEglBase
     * returns null.
     */
    @Nullable
    private EglBase eglBase;

    /**
     * Read on the telephony callback thread each time the call state changes. Set or cleared
     * through setExternalCallListener; while it is null, off-hook events are only logged.
     */
    @Nullable
    private AVCallMediaInterfaceExternalCallStateListener callStateListener;

    /**
     * Kept in a field so the listener object stays referenced for as long as this instance lives.
     */
    @Nullable
    private PhoneStateListener phoneStateListener;

    /**
     * Stays null when there is no application context or no telephony service, and then
     * isExternalCallInProgress returns false.
     */
    @Nullable
    private TelephonyManager telephonyManager;

    public AndroidAVCallMediaInterface(@Nonnull Application theAndroidApplication) {
        androidApplication = theAndroidApplication;

        Context appContext = theAndroidApplication.getApplicationContext();
        if (appContext != null) {
            Object telephonyManagerObject = appContext.getSystemService(Context.TELEPHONY_SERVICE);

            if(telephonyManagerObject != null) {
                telephonyManager = (TelephonyManager) telephonyManagerObject;
                // Only CALL_STATE_OFFHOOK triggers the notification. Ringing and idle are ignored,
                // so an incoming call that is never answered does not interrupt the app's own
                // call.
                phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        if(state == TelephonyManager.CALL_STATE_OFFHOOK) { LOG.info("Received non-idle call state from TelephonyManager.");
                            if (callStateListener != null)
                                callStateListener.onExternalCallStarted();
                        }
                    }
                };
                // LISTEN_CALL_STATE limits the callbacks to call-state changes.
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    @Override
    public void init() {
        // WebRTC needs this process-wide initialization before any PeerConnectionFactory is
        // created. Enabling the internal tracer makes trace output available, and
        // tracingDirectoryName gives it a location.
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(androidApplication)
                        .setEnableInternalTracer(true)
                        .createInitializationOptions());

        // One EGL context is shared by every capture helper made in createVideoSource, and callers
        // get the same context through getEglBase.
        eglBase = EglBase.create();
    }

    @Override
    @Nullable
    public VideoCapturer createVideoCapturer(@Nonnull AVCameraDeviceInfo.CAM_FACING camFacing) {
        // Uses the Camera2 API enumerator. A new enumerator is built on every call.
        return createCameraCapturer(new Camera2Enumerator(androidApplication), camFacing);
    }

    @Override
    public boolean isExternalCallInProgress() {
        // Off-hook means some other call is dialing, active or on hold, so any of those reports
        // true.
        return telephonyManager != null && (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK);
    }

    @Override
    public void setExternalCallListener(@Nullable AVCallMediaInterfaceExternalCallStateListener callStateListener) {
        this.callStateListener = callStateListener;
    }

    @Override
    public void setWaitingTonePlaying(boolean playTone) {
        setupAudioPlayIfRequired();

        // The null check covers the case where setupAudioPlayIfRequired could not create a player.
        if (audioPlayer != null) {
            if (playTone)
                audioPlayer.play(R.raw.callwaitingext, true);
            else
                audioPlayer.stop();
        }
    }

    @Override
    public String tracingDirectoryName() {
        // Trace files go into the same directory as the app's log files.
        return LogUtils.getLogDirectory().getAbsolutePath();
    }

    /**
     * Hardware echo cancelling and noise suppression are requested. The error callbacks below only
     * log, so recording or playback failures are not reported back to the caller.
     */
    @Override
    public AudioDeviceModule createJavaAudioDevice() {
        // Set audio record error callbacks.
        JavaAudioDeviceModule.AudioRecordErrorCallback audioRecordErrorCallback = new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordInitError(String errorMessage) {
                LOG.error("onWebRtcAudioRecordInitError: " + errorMessage);
            }

            @Override
            public void onWebRtcAudioRecordStartError(
                    JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
                LOG.error("onWebRtcAudioRecordStartError: " + errorCode + ". " + errorMessage);
            }

            @Override
            public void onWebRtcAudioRecordError(String errorMessage) {
                LOG.error("onWebRtcAudioRecordError: " + errorMessage);
            }
        };

        // Set audio track error callbacks.
        JavaAudioDeviceModule.AudioTrackErrorCallback audioTrackErrorCallback = new JavaAudioDeviceModule.AudioTrackErrorCallback() {
            @Override
            public void onWebRtcAudioTrackInitError(String errorMessage) {
                LOG.error("onWebRtcAudioTrackInitError: " + errorMessage);
            }

            @Override
            public void onWebRtcAudioTrackStartError(
                    JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
                LOG.error("onWebRtcAudioTrackStartError: " + errorCode + ". " + errorMessage);
            }

            @Override
            public void onWebRtcAudioTrackError(String errorMessage) {
                LOG.error("onWebRtcAudioTrackError: " + errorMessage);
            }
        };

        final JavaAudioDeviceModule jadm = JavaAudioDeviceModule.builder(androidApplication)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .setAudioRecordErrorCallback(audioRecordErrorCallback)
                .setAudioTrackErrorCallback(audioTrackErrorCallback)
                .createAudioDeviceModule();

        return jadm;
    }

    @Override
    public VideoSource createVideoSource(@Nonnull PeerConnectionFactory pcFactory, @Nonnull VideoCapturer capturer) {
        // A SurfaceTextureHelper cannot be built without the EGL context, so a call made before
        // init() returns null.
        if (eglBase != null) {
            // The helper runs capture on its own thread named "CaptureThread", sharing the EGL
            // context from init().
            SurfaceTextureHelper surfaceTextureHelper =
                    SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());

            // Passing isScreencast lets WebRTC treat screen content differently from camera
            // frames.
            VideoSource videoSource = pcFactory.createVideoSource(capturer.isScreencast());

            // This links the capturer to its helper thread and to the source's observer. Frames
            // reach the source only through this observer, and this step must happen before the
            // capturer is started.
            capturer.initialize(surfaceTextureHelper, androidApplication, videoSource.getCapturerObserver());

            return videoSource;
        }
        else
        {
            LOG.error("could not create VideoSource - eglBase was NULL");
            return null;
        }
    }

    @Override
    @Nullable
    public EglBase getEglBase() {
        return eglBase;
    }

    @Override
    @Nonnull
    public Context getContext() {
        return androidApplication.getApplicationContext();
    }

    @Override
    public boolean isConnectionServiceIntegrationEnabled() {
        Context appContext = androidApplication.getApplicationContext();

        // Integration counts as enabled only when there is a context, the feature flag is on and
        // the phone account is connected.
        return appContext != null && FeatureUtils.isConnectionServiceIntegrationEnabled() && ProcallApp.isPhoneAccountConnected(appContext);
    }

    @Override
    public boolean supportsVideoHwAcceleration() {
        return true;
    }

    @Override
    public void setCallInProgress(boolean inProgress) {
        Object audioManagerObject = androidApplication.getSystemService(Context.AUDIO_SERVICE);

        if (audioManagerObject instanceof AudioManager) {
            AudioManager audioManager = (AudioManager)audioManagerObject;
            // MODE_IN_COMMUNICATION sets up voice-call routing and processing for the app's own
            // call, and MODE_NORMAL restores ordinary playback. If the service is not an
            // AudioManager, the mode stays unchanged.
            audioManager.setMode(inProgress? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        }
    }

    private void setupAudioPlayIfRequired() {
        if (audioPlayer == null) {
            Context appContext = androidApplication.getApplicationContext();

            if (appContext != null) {
                audioPlayer = new SoundHelper(appContext, 0);
            }
        }
    }

    @Nullable
    private VideoCapturer createCameraCapturer(@Nonnull CameraEnumerator enumerator, @Nonnull AVCameraDeviceInfo.CAM_FACING camFacing) {

        // The camera list is read once and then scanned in two passes: first for the requested
        // facing, then for any camera.
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find a camera with the requested facing

        LOG.debug("Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            // Compares the camera's front-facing flag with whether the front camera was requested.
            // For example, if the back camera is requested, the right side is false, so the first
            // camera whose isFrontFacing is false matches.
            if (enumerator.isFrontFacing(deviceName) == (camFacing == AVCameraDeviceInfo.CAM_FACING.front)) {
                LOG.debug("Creating front facing camera capturer.");
                // createCapturer can return null. In that case the loop moves on to the next
                // matching camera.
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // If no matching camera found, try any camera

        LOG.debug("Looking for other cameras.");
        // This fallback walks every camera, including ones already tried in the first pass, and
        // returns the first capturer that can be created.
        for (String deviceName : deviceNames) {
            LOG.debug("Creating other camera capturer.");
            CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

            if (videoCapturer != null) {
                return videoCapturer;
            }
        }

        // Null is returned when the device lists no cameras or every createCapturer call returned
        // null.
        return null;
    }
}
