// Stand-in for WebRTC's DataChannel (see PeerConnection.java); the stand-in opens none.
package org.webrtc;

public class DataChannel {
}
