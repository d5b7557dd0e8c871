// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** Lists the cameras of the device and makes capturers for them. */
public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
