// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** Software video decoders. */
public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
}
