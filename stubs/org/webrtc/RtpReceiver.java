// Stand-in for WebRTC's RtpReceiver (see PeerConnection.java); the stand-in receives no media.
package org.webrtc;

public class RtpReceiver {
}
