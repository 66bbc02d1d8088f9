// Stand-in for WebRTC's MediaStream (see PeerConnection.java): a remote stream, named by the id
// the remote description gives it (with a video track when it is in a video section), or a local
// one from PeerConnectionFactory (no tracks: no camera is opened). No media flows through it.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {

    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Frees the native stream and its tracks; the stand-in holds nothing native. */
    public void dispose() {
    }
}
