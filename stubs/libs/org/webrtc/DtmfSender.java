// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** Sends DTMF tones on an audio sender. */
public class DtmfSender {
    private final RtpSender sender;

    DtmfSender(RtpSender sender) {
        this.sender = sender;
    }

    /** True when the sender carries an audio track. */
    public boolean canInsertDtmf() {
        MediaStreamTrack track = sender.track();
        return track != null && MediaStreamTrack.AUDIO_TRACK_KIND.equals(track.kind());
    }

    /** Sends the tones (0-9, A-D, *, #, and ',' for a pause); duration 40..6000 ms, gap at least 30 ms. */
    public boolean insertDtmf(String tones, int duration, int interToneGap) {
        if (!canInsertDtmf() || duration < 40 || duration > 6000 || interToneGap < 30
                || !tones.toUpperCase(java.util.Locale.US).matches("[0-9A-D*#,]*")) {
            return false;
        }
        Logging.log(Logging.Severity.LS_INFO, "DtmfSender", "DTMF " + tones + " (" + duration + "/" + interToneGap + " ms)");
        return true;
    }
}
