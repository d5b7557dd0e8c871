// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** A group of tracks under one stream id; the peer connection here reports none. */
public class MediaStream {
}
