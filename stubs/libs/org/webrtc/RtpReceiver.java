// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

import java.util.UUID;

/** Receives the remote track of a transceiver. */
public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(String kind) {
        String trackId = UUID.randomUUID().toString();
        this.track = MediaStreamTrack.VIDEO_TRACK_KIND.equals(kind) ? new VideoTrack(trackId) : new AudioTrack(trackId);
    }

    public MediaStreamTrack track() {
        return track;
    }
}
