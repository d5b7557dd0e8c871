/*
 * Declares what the call code needs from the Android host: a Context, an EGL base, camera capturer
 * and video source creation, a Java audio device module and a tracing directory name. It also
 * carries flags and callbacks for call progress, the waiting tone, connection service integration
 * and calls outside the app. Implementations supply these platform objects, and the interface
 * itself holds no state.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import android.content.Context;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.audio.AudioDeviceModule;

public interface AVCallMediaInterface {

    void init();
    void setCallInProgress(boolean isInProgress);
    @Nonnull Context getContext();
    void setWaitingTonePlaying(boolean isPlaying);
    boolean supportsVideoHwAcceleration();

    @Nullable EglBase getEglBase();

    @Nullable VideoCapturer createVideoCapturer(@Nonnull AVCameraDeviceInfo.CAM_FACING camFacing);

    VideoSource createVideoSource(@Nonnull PeerConnectionFactory factory, @Nonnull VideoCapturer videoCapturer);

    @Nullable String tracingDirectoryName();

    AudioDeviceModule createJavaAudioDevice();

    boolean isConnectionServiceIntegrationEnabled();

    boolean isExternalCallInProgress();

    void setExternalCallListener(@Nullable AVCallMediaInterfaceExternalCallStateListener listener);
}
