// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** The microphone source of local audio tracks. */
public class AudioSource extends MediaSource {
}
