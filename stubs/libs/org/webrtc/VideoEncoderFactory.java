// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** Chooses the video encoders of a PeerConnectionFactory. */
public interface VideoEncoderFactory {
}
