// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** A VideoCapturer backed by a camera. */
public interface CameraVideoCapturer extends VideoCapturer {

    /** Hears of the camera's state changes. */
    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraOpening(String cameraName);

        void onCameraClosed();
    }
}
