// Stand-in for WebRTC's PeerConnection (org.webrtc, google-webrtc), which no registry here serves
// and whose native library can't load on the JVM. A device and a media engine are not rebuilt:
// this one does the signalling part. It keeps the local and remote descriptions, answers a remote
// offer with an SDP derived from it (no local media: it only receives), gathers one loopback host
// candidate per media section once a local description is set, counts as connected once both
// descriptions and a remote candidate are there, and tells its Observer and SdpObservers as the
// real one does, but on the calling thread. No media flows. It comes from the stand-in
// PeerConnectionFactory (owned by the signalling client, com.vallenix.web_rtc_client.WebRtcClient)
// or is built directly with its Observer.
package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PeerConnection {

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    /** A STUN/TURN server; the stand-in keeps it only, as it gathers a loopback candidate. */
    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        private IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final String uri;
            private String username = "";
            private String password = "";

            private Builder(String uri) {
                this.uri = uri;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(uri, username, password);
            }
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Observer observer;
    private final long sessionId = Math.abs(RANDOM.nextLong());
    private final String iceUfrag = randomHex(4);
    private final String icePwd = randomHex(12);
    /**
     * The real class hashes its DTLS certificate for this. No certificate exists here, so 32
     * random bytes are joined as hex pairs with a colon after each pair but the last; for example,
     * bytes ab and 12 give AB:12.
     */
    private final String fingerprint = randomHex(32).replaceAll("(..)(?!$)", "$1:").toUpperCase();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final Set<String> remoteStreamIds = new HashSet<>();
    private final Set<MediaStream> localStreams = new HashSet<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;

    public PeerConnection(Observer observer) {
        this.observer = observer;
    }

    /** The local stream to send; the stand-in's local streams carry no media. */
    public boolean addStream(MediaStream stream) {
        return signalingState != SignalingState.CLOSED && localStreams.add(stream);
    }

    public void removeStream(MediaStream stream) {
        localStreams.remove(stream);
    }

    /** Ends the connection: the observer hears of the closed ICE and signalling states. */
    public void close() {
        if (signalingState == SignalingState.CLOSED) {
            return;
        }
        localStreams.clear();
        remoteCandidates.clear();
        changeSignaling(SignalingState.CLOSED);
        if (iceConnectionState != IceConnectionState.CLOSED) {
            iceConnectionState = IceConnectionState.CLOSED;
            observer.onIceConnectionChange(iceConnectionState);
        }
    }

    public void dispose() {
        close();
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /** An offer to receive audio and video. */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        String session = "v=0\r\no=- " + sessionId + " 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "a=group:BUNDLE 0 1\r\n";
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, session
                + section("audio", "0", "111 opus/48000/2") + section("video", "1", "96 VP8/90000")));
    }

    private String section(String kind, String mid, String codec) {
        String payloadType = codec.substring(0, codec.indexOf(' '));
        return "m=" + kind + " 9 UDP/TLS/RTP/SAVPF " + payloadType + "\r\nc=IN IP4 0.0.0.0\r\n"
                + "a=mid:" + mid + "\r\na=ice-ufrag:" + iceUfrag + "\r\na=ice-pwd:" + icePwd + "\r\n"
                + "a=fingerprint:sha-256 " + fingerprint + "\r\na=setup:actpass\r\na=recvonly\r\n"
                + "a=rtpmap:" + codec + "\r\n";
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer needs a remote offer, state is " + signalingState);
            return;
        }
        StringBuilder answer = new StringBuilder();
        // The answer is the remote offer rewritten line by line with this side's origin,
        // credentials and fingerprint. It keeps the offer's sections and codecs in their order,
        // where the real class negotiates codecs.
        for (String line : remoteDescription.description.split("\r?\n")) {
            if (line.startsWith("o=")) {
                line = "o=- " + sessionId + " 1 IN IP4 127.0.0.1";
            } else if (line.startsWith("a=ice-ufrag:")) {
                line = "a=ice-ufrag:" + iceUfrag;
            } else if (line.startsWith("a=ice-pwd:")) {
                line = "a=ice-pwd:" + icePwd;
            } else if (line.startsWith("a=fingerprint:")) {
                line = "a=fingerprint:sha-256 " + fingerprint;
            } else if (line.equals("a=setup:actpass")) {
                line = "a=setup:active";
            } else if (line.equals("a=sendrecv") || line.equals("a=sendonly")) {
                line = "a=recvonly"; // nothing to send: no local media
            } else if (line.equals("a=recvonly")) {
                line = "a=inactive";
            } else if (line.isEmpty() || line.startsWith("a=candidate:") || line.equals("a=end-of-candidates")
                    || line.startsWith("a=ssrc") || line.startsWith("a=msid:")) {
                continue; // the offerer's own candidates and streams
            }
            answer.append(line).append("\r\n");
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answer.toString()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (!take(sdpObserver, sdp, true)) {
            return;
        }
        sdpObserver.onSetSuccess();
        if (iceGatheringState == IceGatheringState.NEW) {
            gatherCandidates();
        }
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (!take(sdpObserver, sdp, false)) {
            return;
        }
        String media = "";
        for (String line : sdp.description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                media = line.substring(2).split(" ")[0];
            } else if (line.startsWith("a=msid:")) {
                MediaStream stream = new MediaStream(line.substring("a=msid:".length()).split(" ")[0]);
                if (media.equals("video")) {
                    stream.videoTracks.add(new VideoTrack());
                }
                if (remoteStreamIds.add(stream.getId())) {
                    observer.onAddStream(stream);
                }
                observer.onAddTrack(new RtpReceiver(), new MediaStream[]{stream});
            }
        }
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    /**
     * The candidate is only counted, never parsed or checked, unlike the real class.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) {
            return false;
        }
        remoteCandidates.add(candidate);
        connectIfReady();
        return true;
    }

    /**
     * Keeps a local or remote description: an offer in a stable state, an answer to the other
     * side's offer. Else it tells the observer of the failure and returns false.
     */
    private boolean take(SdpObserver sdpObserver, SessionDescription sdp, boolean local) {
        SignalingState next;
        // Provisional answers and rollbacks are not modelled. Any type but OFFER counts as a final
        // answer, so the two PRANSWER states are never entered.
        if (sdp.type == SessionDescription.Type.OFFER) {
            next = signalingState != SignalingState.STABLE ? null
                    : local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        } else {
            SignalingState answering = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
            next = signalingState == answering ? SignalingState.STABLE : null;
        }
        if (next == null) {
            sdpObserver.onSetFailure((local ? "local " : "remote ") + sdp.type.canonicalForm() + " in state " + signalingState);
            return false;
        }
        if (local) {
            localDescription = sdp;
        } else {
            remoteDescription = sdp;
        }
        changeSignaling(next);
        return true;
    }

    private void changeSignaling(SignalingState state) {
        if (state != signalingState) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    private void gatherCandidates() {
        iceGatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(iceGatheringState);
        int index = 0;
        // The real class gathers from network interfaces and the ICE servers; here each m= section
        // gets one loopback candidate. In an audio-then-video offer, mid 0 gets line index 0 and
        // port 50001, and mid 1 gets index 1 and port 50002.
        for (String line : localDescription.description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                index++;
            } else if (line.startsWith("a=mid:")) {
                observer.onIceCandidate(new IceCandidate(line.substring("a=mid:".length()), index - 1,
                        "candidate:" + index + " 1 udp 2122260223 127.0.0.1 " + (50000 + index) + " typ host"));
            }
        }
        iceGatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(iceGatheringState);
    }

    /**
     * Unlike the real class, no connectivity check runs. CHECKING and CONNECTED are reported back
     * to back once both descriptions and one remote candidate exist, and nothing later moves the
     * state to FAILED or DISCONNECTED.
     */
    private void connectIfReady() {
        if (iceConnectionState == IceConnectionState.NEW && localDescription != null
                && remoteDescription != null && !remoteCandidates.isEmpty()) {
            iceConnectionState = IceConnectionState.CHECKING;
            observer.onIceConnectionChange(iceConnectionState);
            iceConnectionState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(iceConnectionState);
        }
    }

    private static String randomHex(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return hex.toString();
    }
}
