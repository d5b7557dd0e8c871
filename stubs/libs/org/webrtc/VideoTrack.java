// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** A video track; without frames here, its sinks get none. */
public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
    }

    public void removeSink(VideoSink sink) {
    }
}
