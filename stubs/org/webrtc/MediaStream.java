// Stand-in for WebRTC's MediaStream (see PeerConnection.java): a remote stream, named by the id
// the remote description gives it. No media flows through it.
package org.webrtc;

public class MediaStream {

    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
