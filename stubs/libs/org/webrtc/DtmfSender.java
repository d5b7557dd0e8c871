// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** Sends DTMF tones on an audio sender; without media here, each is taken as sent. */
public class DtmfSender {
    public boolean insertDtmf(String tones, int duration, int interToneGap) {
        return true;
    }
}
