// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** Where a local track's media comes from. */
public class MediaSource {
}
