// Stand-in for WebRTC's VideoTrack (see PeerConnection.java): keeps its sinks; no frames arrive,
// as no media flows through the stand-in.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack {

    private final List<VideoSink> sinks = new ArrayList<>();

    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
