// Stand-in for WebRTC's PeerConnectionFactory (see PeerConnection.java): makes the stand-in
// PeerConnections and local media streams. A device is not rebuilt: no camera or microphone is
// opened, so a local stream holds no tracks.
package org.webrtc;

import java.util.List;

public class PeerConnectionFactory {

    public static class Builder {
        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    private boolean disposed;

    public static Builder builder() {
        return new Builder();
    }

    /** The ICE servers only matter to a network stack; the stand-in gathers a loopback candidate. */
    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers, PeerConnection.Observer observer) {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed");
        }
        return new PeerConnection(observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public void dispose() {
        disposed = true;
    }
}
