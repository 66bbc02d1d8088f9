// Stand-in for WebRTC's MediaConstraints (see PeerConnection.java): offer/answer options, which
// the stand-in's SDP does not depend on.
package org.webrtc;

public class MediaConstraints {
}
