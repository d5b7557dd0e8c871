// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** The candidate pair ICE now uses; without ICE here, none is reported. */
public final class CandidatePairChangeEvent {
}
