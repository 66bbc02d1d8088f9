// Stand-in for WebRTC's RendererCommon (see PeerConnection.java): the renderer's event callbacks.
package org.webrtc;

public class RendererCommon {

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
