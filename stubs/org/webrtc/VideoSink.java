// Stand-in for WebRTC's VideoSink (see PeerConnection.java): what video frames are handed to.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
