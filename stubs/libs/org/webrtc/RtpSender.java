// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** Sends one local track of a transceiver. */
public class RtpSender {
    private volatile MediaStreamTrack track;
    private final DtmfSender dtmfSender = new DtmfSender();

    public MediaStreamTrack track() {
        return track;
    }

    /** Replaces the track sent (null stops sending); the sender owns the new track when takeOwnership is set. */
    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public DtmfSender dtmf() {
        return dtmfSender;
    }
}
