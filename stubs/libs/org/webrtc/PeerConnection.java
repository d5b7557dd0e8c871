// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A peer connection without media or ICE. Its offers and answers have one m= line per transceiver (one per added
 * track, plus the ones the OfferToReceive constraints or the remote description ask for) with its a=mid and
 * direction. Setting the remote description reports the tracks of the sections the remote side sends on; once both
 * descriptions are set, it reports itself connected. Work and callbacks run on the factory's signalling thread.
 */
public class PeerConnection {

    public enum IceGatheringState { GATHERING, COMPLETE }

    public enum IceConnectionState { CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { CONNECTED }

    /** No signalling states are reported here. */
    public enum SignalingState { }

    public enum TcpCandidatePolicy { ENABLED }

    public enum BundlePolicy { MAXBUNDLE }

    public enum RtcpMuxPolicy { REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_CONTINUALLY }

    public enum KeyType { ECDSA }

    public enum SdpSemantics { UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onStandardizedIceConnectionChange(IceConnectionState newState);

        void onConnectionChange(PeerConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onSelectedCandidatePairChanged(CandidatePairChangeEvent event);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        void onTrack(RtpTransceiver transceiver);
    }

    /** A STUN or TURN server; without ICE here, nothing uses it. */
    public static class IceServer {
        public IceServer(String uri, String username, String password) {
        }
    }

    /** The connection's settings; without ICE or encryption here, nothing reads them. */
    public static class RTCConfiguration {
        public TcpCandidatePolicy tcpCandidatePolicy;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;
        public Boolean enableDtlsSrtp;
        public SdpSemantics sdpSemantics;

        public RTCConfiguration(List<IceServer> iceServers) {
        }
    }

    private static final String HEADER = "v=0\r\no=- 0 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n";

    private final PeerConnectionFactory factory;
    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<String> remoteMids = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean connected;

    PeerConnection(PeerConnectionFactory factory, Observer observer) {
        this.factory = factory;
        this.observer = observer;
    }

    public boolean setConfiguration(RTCConfiguration configuration) {
        return true;
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public synchronized List<RtpSender> getSenders() {
        List<RtpSender> senders = new ArrayList<>();
        for (RtpTransceiver transceiver : transceivers) {
            senders.add(transceiver.sender);
        }
        return senders;
    }

    public synchronized List<RtpTransceiver> getTransceivers() {
        return new ArrayList<>(transceivers);
    }

    /** Sends the track on a new transceiver of its kind. */
    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpTransceiver transceiver = new RtpTransceiver(track.kind());
        transceiver.sender.setTrack(track, false);
        transceivers.add(transceiver);
        return transceiver.sender;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        factory.signalingThread.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, offer(constraints))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        factory.signalingThread.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answer())));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        factory.signalingThread.execute(() -> {
            synchronized (this) {
                localDescription = description;
            }
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        factory.signalingThread.execute(() -> {
            for (RtpTransceiver transceiver : takeRemote(description)) {
                observer.onTrack(transceiver);
                observer.onAddTrack(transceiver.receiver, new MediaStream[0]);
            }
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    /** Takes a remote candidate once a remote description is set. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        return remoteDescription != null;
    }

    /** Without media there is nothing to report: an empty report. */
    public void getStats(RTCStatsCollectorCallback callback) {
        factory.signalingThread.execute(() -> callback.onStatsDelivered(new RTCStatsReport(System.currentTimeMillis() * 1000, new HashMap<>())));
    }

    public void close() {
    }

    /** An offer of all transceivers, with one for each kind that the constraints ask to receive and none has. */
    private synchronized String offer(MediaConstraints constraints) {
        for (String kind : new String[] {MediaStreamTrack.AUDIO_TRACK_KIND, MediaStreamTrack.VIDEO_TRACK_KIND}) {
            boolean present = false;
            for (RtpTransceiver transceiver : transceivers) {
                present |= transceiver.kind.equals(kind);
            }
            if (!present && "true".equals(constraints.find(kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? "OfferToReceiveAudio" : "OfferToReceiveVideo"))) {
                transceivers.add(new RtpTransceiver(kind));
            }
        }
        StringBuilder sdp = new StringBuilder(HEADER);
        for (int i = 0; i < transceivers.size(); i++) {
            RtpTransceiver transceiver = transceivers.get(i);
            if (transceiver.mid == null) {
                transceiver.mid = String.valueOf(i);
            }
            section(sdp, transceiver);
        }
        return sdp.toString();
    }

    /** An answer to the remote description's sections, in their order. */
    private synchronized String answer() {
        StringBuilder sdp = new StringBuilder(HEADER);
        for (String mid : remoteMids) {
            section(sdp, transceiver(mid, null));
        }
        return sdp.toString();
    }

    /** One m= line with its mid; the direction says whether a track is sent. */
    private static void section(StringBuilder sdp, RtpTransceiver transceiver) {
        sdp.append("m=").append(transceiver.kind).append(" 9 RTP/AVPF 96\r\na=mid:").append(transceiver.mid)
                .append(transceiver.sender.track() != null ? "\r\na=sendrecv\r\n" : "\r\na=recvonly\r\n");
    }

    /** The transceiver of the mid, else the first of the kind without a mid, else a new one; it takes the mid. */
    private RtpTransceiver transceiver(String mid, String kind) {
        RtpTransceiver free = null;
        for (RtpTransceiver transceiver : transceivers) {
            if (mid.equals(transceiver.mid)) {
                return transceiver;
            }
            if (free == null && transceiver.mid == null && transceiver.kind.equals(kind)) {
                free = transceiver;
            }
        }
        if (free == null) {
            free = new RtpTransceiver(kind);
            transceivers.add(free);
        }
        free.mid = mid;
        return free;
    }

    /** Reads the remote description's m= sections (kind, a=mid, direction); returns the transceivers it newly sends on. */
    private synchronized List<RtpTransceiver> takeRemote(SessionDescription description) {
        remoteDescription = description;
        remoteMids.clear();
        List<String[]> sections = new ArrayList<>();
        for (String line : description.description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                sections.add(new String[] {line.substring(2, line.indexOf(' ')), String.valueOf(sections.size()), "sendrecv"});
            } else if (!sections.isEmpty() && line.startsWith("a=mid:")) {
                sections.get(sections.size() - 1)[1] = line.substring(6);
            } else if (!sections.isEmpty() && line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
                sections.get(sections.size() - 1)[2] = line.substring(2);
            }
        }
        List<RtpTransceiver> sending = new ArrayList<>();
        for (String[] section : sections) {
            RtpTransceiver transceiver = transceiver(section[1], section[0]);
            remoteMids.add(section[1]);
            boolean sends = section[2].startsWith("send");
            if (sends && !transceiver.remoteSending) {
                sending.add(transceiver);
            }
            transceiver.remoteSending = sends;
        }
        return sending;
    }

    /** Once both descriptions are set, the connection counts as connected. */
    private void connectIfReady() {
        synchronized (this) {
            if (connected || localDescription == null || remoteDescription == null) {
                return;
            }
            connected = true;
        }
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onStandardizedIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }
}
