// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A peer connection in Unified Plan style, without media. It writes textual SDP offers and answers from its
 * transceivers (one per added track, plus the ones the remote side or the OfferToReceive constraints ask for),
 * reads the remote SDP back into transceivers (reporting the remote tracks through onAddTrack/onTrack), runs the
 * signalling state machine, and after the first setLocalDescription reports one host candidate on 127.0.0.1 (a
 * real bound UDP port). Once both descriptions are set, ICE counts as connected. Work and callbacks run on the
 * factory's signalling thread.
 */
public class PeerConnection {

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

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

    /** A STUN or TURN server. */
    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.urls = Collections.singletonList(uri);
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return urls + " [" + username + "]";
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        /** DTLS-SRTP key agreement; null leaves it on. */
        public Boolean enableDtlsSrtp;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** One m= section of an SDP. */
    private static final class RemoteSection {
        String kind;
        String mid;
        String protoAndFormats;
        String direction = "sendrecv";
        String streamId = "-";
    }

    private final PeerConnectionFactory factory;
    private final Observer observer;
    private RTCConfiguration configuration;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new HashMap<>();
    private List<RemoteSection> remoteSections = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private IceCandidate localCandidate;
    private DatagramSocket socket;
    private final String iceUfrag = randomToken(4);
    private final String icePwd = randomToken(24);
    private final long sessionId = new SecureRandom().nextLong() & Long.MAX_VALUE;
    private int sessionVersion = 1;
    private String fingerprint;
    private int nextMid;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration configuration, Observer observer) {
        this.factory = factory;
        this.configuration = configuration;
        this.observer = observer;
    }

    public synchronized boolean setConfiguration(RTCConfiguration configuration) {
        if (signalingState == SignalingState.CLOSED) {
            return false;
        }
        this.configuration = configuration;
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

    /** Sends the track on a transceiver of its kind that sends nothing yet, or on a new one. */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = null;
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                throw new IllegalStateException("PeerConnection is closed");
            }
            for (RtpTransceiver transceiver : transceivers) {
                if (transceiver.kind.equals(track.kind()) && transceiver.sender.track() == null) {
                    sender = transceiver.sender;
                    break;
                }
            }
            if (sender == null) {
                RtpTransceiver transceiver = new RtpTransceiver(track.kind());
                transceivers.add(transceiver);
                sender = transceiver.sender;
            }
            sender.setTrack(track, false);
            sender.streamIds = new ArrayList<>(streamIds);
        }
        factory.signalingThread.execute(observer::onRenegotiationNeeded);
        return sender;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        factory.signalingThread.execute(() -> {
            String sdp;
            synchronized (this) {
                if (signalingState == SignalingState.CLOSED) {
                    sdp = null;
                } else {
                    for (String kind : new String[] {MediaStreamTrack.AUDIO_TRACK_KIND, MediaStreamTrack.VIDEO_TRACK_KIND}) {
                        String key = "OfferToReceive" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
                        if ("true".equals(constraints != null ? constraints.find(key) : null) && !hasTransceiver(kind)) {
                            transceivers.add(new RtpTransceiver(kind));
                        }
                    }
                    for (RtpTransceiver transceiver : transceivers) {
                        if (transceiver.mid == null) {
                            transceiver.mid = String.valueOf(nextMid++);
                        }
                    }
                    sdp = writeSdp(transceivers, null);
                }
            }
            if (sdp == null) {
                sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp));
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        factory.signalingThread.execute(() -> {
            String sdp = null;
            synchronized (this) {
                if (signalingState == SignalingState.HAVE_REMOTE_OFFER) {
                    List<RtpTransceiver> ordered = new ArrayList<>();
                    for (RemoteSection section : remoteSections) {
                        ordered.add(transceiverWithMid(section.mid));
                    }
                    sdp = writeSdp(ordered, remoteSections);
                }
            }
            if (sdp == null) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        factory.signalingThread.execute(() -> {
            String error = null;
            SignalingState newState = null;
            boolean gather = false;
            synchronized (this) {
                newState = nextState(true, description.type);
                if (newState == null) {
                    error = "Failed to set local " + description.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState;
                } else {
                    localDescription = description;
                    signalingState = newState;
                    gather = iceGatheringState == IceGatheringState.NEW;
                }
            }
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            observer.onSignalingChange(newState);
            sdpObserver.onSetSuccess();
            if (gather) {
                gatherCandidates();
            }
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        factory.signalingThread.execute(() -> {
            String error = null;
            SignalingState newState;
            List<RtpTransceiver> newlyReceiving = new ArrayList<>();
            synchronized (this) {
                newState = nextState(false, description.type);
                List<RemoteSection> sections = parseSdp(description.description);
                if (newState == null) {
                    error = "Failed to set remote " + description.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState;
                } else if (sections.isEmpty()) {
                    error = "Failed to set remote " + description.type.canonicalForm() + " sdp: no media section";
                } else {
                    for (RemoteSection section : sections) {
                        RtpTransceiver transceiver = transceiverWithMid(section.mid);
                        if (transceiver == null) {
                            transceiver = transceiverFor(section);
                        }
                        boolean sending = section.direction.equals("sendrecv") || section.direction.equals("sendonly");
                        if (transceiver != null && sending && !transceiver.remoteSending) {
                            newlyReceiving.add(transceiver);
                            remoteStream(section.streamId, transceiver.receiver.track());
                        }
                        if (transceiver != null) {
                            transceiver.remoteSending = sending;
                        }
                    }
                    remoteSections = sections;
                    remoteDescription = description;
                    signalingState = newState;
                }
            }
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            observer.onSignalingChange(newState);
            for (RtpTransceiver transceiver : newlyReceiving) {
                observer.onTrack(transceiver);
                observer.onAddTrack(transceiver.receiver, streamsOf(transceiver.receiver.track()));
            }
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    /** Takes a remote candidate; false before a remote description is set or after close. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || signalingState == SignalingState.CLOSED || candidate == null || candidate.sdp == null) {
            return false;
        }
        remoteCandidates.add(candidate);
        return true;
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        factory.signalingThread.execute(() -> {
            RTCStatsReport report;
            synchronized (this) {
                report = statsReport();
            }
            callback.onStatsDelivered(report);
        });
    }

    /** Ends the connection and frees its socket; as in the W3C API, this fires no state events. */
    public synchronized void close() {
        signalingState = SignalingState.CLOSED;
        iceConnectionState = IceConnectionState.CLOSED;
        if (socket != null) {
            socket.close();
        }
    }

    /** The signalling state after setting a description of this type, or null when not allowed now. */
    private SignalingState nextState(boolean local, SessionDescription.Type type) {
        switch (type) {
            case OFFER:
                return signalingState == SignalingState.STABLE || signalingState == (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)
                        ? (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER) : null;
            case PRANSWER:
            case ANSWER:
                SignalingState offerState = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
                SignalingState pranswerState = local ? SignalingState.HAVE_LOCAL_PRANSWER : SignalingState.HAVE_REMOTE_PRANSWER;
                if (signalingState != offerState && signalingState != pranswerState) {
                    return null;
                }
                return type == SessionDescription.Type.ANSWER ? SignalingState.STABLE : pranswerState;
            default:
                return null;
        }
    }

    private boolean hasTransceiver(String kind) {
        for (RtpTransceiver transceiver : transceivers) {
            if (transceiver.kind.equals(kind)) {
                return true;
            }
        }
        return false;
    }

    private RtpTransceiver transceiverWithMid(String mid) {
        for (RtpTransceiver transceiver : transceivers) {
            if (mid.equals(transceiver.mid)) {
                return transceiver;
            }
        }
        return null;
    }

    /** A transceiver of the section's kind not yet tied to a mid, or a new one; null for non-media sections. */
    private RtpTransceiver transceiverFor(RemoteSection section) {
        if (!section.kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) && !section.kind.equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
            return null;
        }
        for (RtpTransceiver transceiver : transceivers) {
            if (transceiver.mid == null && transceiver.kind.equals(section.kind)) {
                transceiver.mid = section.mid;
                return transceiver;
            }
        }
        RtpTransceiver transceiver = new RtpTransceiver(section.kind);
        transceiver.mid = section.mid;
        transceivers.add(transceiver);
        return transceiver;
    }

    private void remoteStream(String streamId, MediaStreamTrack track) {
        MediaStream stream = remoteStreams.get(streamId);
        if (stream == null) {
            stream = new MediaStream(streamId);
            remoteStreams.put(streamId, stream);
        }
        if (track instanceof VideoTrack) {
            stream.videoTracks.add((VideoTrack) track);
        } else {
            stream.audioTracks.add((AudioTrack) track);
        }
    }

    private synchronized MediaStream[] streamsOf(MediaStreamTrack track) {
        List<MediaStream> streams = new ArrayList<>();
        for (MediaStream stream : remoteStreams.values()) {
            if (stream.audioTracks.contains(track) || stream.videoTracks.contains(track)) {
                streams.add(stream);
            }
        }
        return streams.toArray(new MediaStream[0]);
    }

    private void gatherCandidates() {
        List<IceCandidate> candidates = new ArrayList<>();
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                return;
            }
            iceGatheringState = IceGatheringState.GATHERING;
            try {
                socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
                // One candidate per media section of the local description; with BUNDLE only for the first.
                List<RemoteSection> sections = parseSdp(localDescription.description);
                for (int i = 0; i < sections.size() && (i == 0 || configuration.bundlePolicy != BundlePolicy.MAXBUNDLE); i++) {
                    candidates.add(new IceCandidate(sections.get(i).mid, i, "candidate:1 1 udp 2122260223 127.0.0.1 " + socket.getLocalPort()
                            + " typ host generation 0 ufrag " + iceUfrag + " network-id 1"));
                }
                localCandidate = candidates.isEmpty() ? null : candidates.get(0);
            } catch (IOException e) {
                Logging.log(Logging.Severity.LS_ERROR, "PeerConnection", "No UDP socket for a host candidate: " + e);
            }
            iceGatheringState = IceGatheringState.COMPLETE;
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        for (IceCandidate candidate : candidates) {
            observer.onIceCandidate(candidate);
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /** With both descriptions set, ICE goes from NEW through CHECKING to CONNECTED. */
    private void connectIfReady() {
        IceCandidate local;
        IceCandidate remote;
        synchronized (this) {
            if (iceConnectionState != IceConnectionState.NEW || localDescription == null || remoteDescription == null) {
                return;
            }
            iceConnectionState = IceConnectionState.CONNECTED;
            local = localCandidate;
            remote = remoteCandidates.isEmpty() ? null : remoteCandidates.get(0);
        }
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onStandardizedIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionReceivingChange(true);
        if (local != null && remote != null) {
            observer.onSelectedCandidatePairChanged(new CandidatePairChangeEvent(local, remote, "nominated"));
        }
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onStandardizedIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    private boolean dtls() {
        return !Boolean.FALSE.equals(configuration.enableDtlsSrtp) && !factory.options.disableEncryption;
    }

    /** An SDP for these transceivers; answering when the remote sections are given. */
    private String writeSdp(List<RtpTransceiver> sections, List<RemoteSection> remote) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\no=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        List<String> mids = new ArrayList<>();
        List<String> streamIds = new ArrayList<>();
        for (int i = 0; i < sections.size(); i++) {
            RtpTransceiver transceiver = sections.get(i);
            mids.add(transceiver != null ? transceiver.mid : remote.get(i).mid);
            if (transceiver != null && transceiver.sender.track() != null) {
                for (String id : transceiver.sender.streamIds) {
                    if (!streamIds.contains(id)) {
                        streamIds.add(id);
                    }
                }
            }
        }
        if (configuration.bundlePolicy == BundlePolicy.MAXBUNDLE && !mids.isEmpty()) {
            sdp.append("a=group:BUNDLE ").append(String.join(" ", mids)).append("\r\n");
        }
        sdp.append("a=msid-semantic: WMS ").append(String.join(" ", streamIds)).append("\r\n");
        for (int i = 0; i < sections.size(); i++) {
            RtpTransceiver transceiver = sections.get(i);
            if (transceiver == null) {
                // A section of a kind without media here (e.g. application) is rejected with port 0.
                sdp.append("m=").append(remote.get(i).kind).append(" 0 ").append(remote.get(i).protoAndFormats)
                        .append("\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(remote.get(i).mid).append("\r\n");
                continue;
            }
            boolean audio = transceiver.kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND);
            List<String> codecs = audio
                    ? Arrays.asList("111 opus/48000/2", "0 PCMU/8000", "8 PCMA/8000", "126 telephone-event/8000")
                    : Arrays.asList(factory.videoCodecs());
            StringBuilder payloadTypes = new StringBuilder();
            for (String codec : codecs) {
                payloadTypes.append(' ').append(codec.substring(0, codec.indexOf(' ')));
            }
            boolean weSend = transceiver.sender.track() != null;
            boolean weReceive = true;
            if (remote != null) {
                String remoteDirection = remote.get(i).direction;
                weReceive = remoteDirection.equals("sendrecv") || remoteDirection.equals("sendonly");
                weSend &= remoteDirection.equals("sendrecv") || remoteDirection.equals("recvonly");
            }
            String direction = weSend ? (weReceive ? "sendrecv" : "sendonly") : (weReceive ? "recvonly" : "inactive");
            sdp.append("m=").append(transceiver.kind).append(" 9 ").append(dtls() ? "UDP/TLS/RTP/SAVPF" : "RTP/AVPF").append(payloadTypes).append("\r\n");
            sdp.append("c=IN IP4 0.0.0.0\r\na=rtcp:9 IN IP4 0.0.0.0\r\n");
            sdp.append("a=ice-ufrag:").append(iceUfrag).append("\r\na=ice-pwd:").append(icePwd).append("\r\na=ice-options:trickle\r\n");
            if (dtls()) {
                sdp.append("a=fingerprint:sha-256 ").append(fingerprint()).append("\r\n");
                sdp.append("a=setup:").append(remote == null ? "actpass" : "active").append("\r\n");
            }
            sdp.append("a=mid:").append(transceiver.mid).append("\r\na=").append(direction).append("\r\n");
            if (weSend) {
                String streamId = transceiver.sender.streamIds.isEmpty() ? "-" : transceiver.sender.streamIds.get(0);
                sdp.append("a=msid:").append(streamId).append(' ').append(transceiver.sender.track().id()).append("\r\n");
            }
            sdp.append("a=rtcp-mux\r\n");
            for (String codec : codecs) {
                sdp.append("a=rtpmap:").append(codec).append("\r\n");
            }
        }
        return sdp.toString();
    }

    private static List<RemoteSection> parseSdp(String sdp) {
        List<RemoteSection> sections = new ArrayList<>();
        RemoteSection current = null;
        for (String line : sdp == null ? new String[0] : sdp.split("\r?\n")) {
            line = line.trim();
            if (line.startsWith("m=")) {
                String[] parts = line.substring(2).split(" ", 3);
                current = new RemoteSection();
                current.kind = parts[0];
                current.mid = String.valueOf(sections.size());
                current.protoAndFormats = parts.length > 2 ? parts[2] : "";
                sections.add(current);
            } else if (current != null && line.startsWith("a=mid:")) {
                current.mid = line.substring(6).trim();
            } else if (current != null && line.startsWith("a=msid:")) {
                current.streamId = line.substring(7).trim().split(" ")[0];
            } else if (current != null && line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
                current.direction = line.substring(2);
            }
        }
        return sections;
    }

    /** The SHA-256 fingerprint of this connection's DTLS key (of the configured key type). */
    private String fingerprint() {
        if (fingerprint == null) {
            try {
                boolean ecdsa = configuration.keyType != KeyType.RSA;
                KeyPairGenerator generator = KeyPairGenerator.getInstance(ecdsa ? "EC" : "RSA");
                generator.initialize(ecdsa ? 256 : 2048);
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(generator.generateKeyPair().getPublic().getEncoded());
                StringBuilder text = new StringBuilder();
                for (byte b : digest) {
                    text.append(text.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                fingerprint = text.toString();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return fingerprint;
    }

    private static String randomToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        SecureRandom random = new SecureRandom();
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) {
            token.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return token.toString();
    }

    /** What there is to report without media: the candidates, the pair in use and zeroed RTP counters. */
    private RTCStatsReport statsReport() {
        long now = System.currentTimeMillis() * 1000;
        Map<String, RTCStats> stats = new LinkedHashMap<>();
        stats.put("COT01111", stats(now, "codec", "COT01111", "mimeType", "audio/opus", "payloadType", 111L, "clockRate", 48000L));
        stats.put("COT0196", stats(now, "codec", "COT0196", "mimeType", "video/VP8", "payloadType", 96L, "clockRate", 90000L));
        if (localCandidate != null) {
            String[] local = localCandidate.sdp.split(" ");
            stats.put("I-local", stats(now, "local-candidate", "I-local", "ip", local[4], "port", Integer.valueOf(local[5]),
                    "protocol", local[2], "candidateType", local[7]));
            for (int i = 0; i < remoteCandidates.size(); i++) {
                String[] remote = remoteCandidates.get(i).sdp.replaceFirst("^a=", "").split(" ");
                if (remote.length < 8 || !remote[5].matches("\\d+")) {
                    continue;
                }
                String id = "I-remote" + i;
                stats.put(id, stats(now, "remote-candidate", id, "ip", remote[4], "port", Integer.valueOf(remote[5]),
                        "protocol", remote[2], "candidateType", remote[7]));
                boolean connected = iceConnectionState == IceConnectionState.CONNECTED;
                stats.put("CP-" + id, stats(now, "candidate-pair", "CP-" + id, "localCandidateId", "I-local", "remoteCandidateId", id,
                        "state", connected ? "succeeded" : "waiting", "nominated", connected && i == 0, "writable", connected,
                        "bytesSent", BigInteger.ZERO, "bytesReceived", BigInteger.ZERO));
            }
        }
        for (RtpTransceiver transceiver : transceivers) {
            String codecId = transceiver.kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? "COT01111" : "COT0196";
            if (transceiver.sender.track() != null) {
                String id = "OT" + transceiver.mid;
                stats.put(id, stats(now, "outbound-rtp", id, "kind", transceiver.kind, "mid", transceiver.mid, "codecId", codecId,
                        "packetsSent", 0L, "bytesSent", BigInteger.ZERO));
            }
            if (transceiver.remoteSending) {
                String id = "IT" + transceiver.mid;
                RTCStats inbound = stats(now, "inbound-rtp", id, "kind", transceiver.kind, "mid", transceiver.mid, "codecId", codecId,
                        "packetsReceived", 0L, "bytesReceived", BigInteger.ZERO, "packetsLost", 0, "jitter", 0.0);
                if (transceiver.kind.equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
                    inbound.getMembers().put("framesDecoded", 0L);
                    inbound.getMembers().put("framesDropped", 0L);
                }
                stats.put(id, inbound);
            }
        }
        return new RTCStatsReport(now, stats);
    }

    private static RTCStats stats(long timestampUs, String type, String id, Object... members) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < members.length; i += 2) {
            map.put((String) members[i], members[i + 1]);
        }
        return new RTCStats(timestampUs, type, id, map);
    }
}
