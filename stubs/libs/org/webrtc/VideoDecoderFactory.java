// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** Chooses the video decoders of a PeerConnectionFactory. */
public interface VideoDecoderFactory {
}
