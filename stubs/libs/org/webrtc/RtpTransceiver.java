// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** One media section of a peer connection: a sender and a receiver of one kind, under one mid. */
public class RtpTransceiver {
    final String kind;
    final RtpSender sender = new RtpSender();
    final RtpReceiver receiver;
    String mid;
    /** Whether the remote description says the remote side sends on this section. */
    boolean remoteSending;

    RtpTransceiver(String kind) {
        this.kind = kind;
        this.receiver = new RtpReceiver(kind);
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
