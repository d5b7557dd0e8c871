// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

import java.util.Map;

/** One stats record: its id, type (e.g. "outbound-rtp", "candidate-pair") and members. */
public class RTCStats {
    private final long timestampUs;
    private final String type;
    private final String id;
    private final Map<String, Object> members;

    public RTCStats(long timestampUs, String type, String id, Map<String, Object> members) {
        this.timestampUs = timestampUs;
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        return "{ timestampUs: " + timestampUs + ", type: " + type + ", id: " + id + ", " + members + " }";
    }
}
