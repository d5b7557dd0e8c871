// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** One video picture; no capturer here makes one. */
public class VideoFrame {
}
