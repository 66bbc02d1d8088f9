// Stand-in for WebRTC's EglRenderer (see PeerConnection.java): only its frame listener, which gets
// a bitmap of a rendered frame.
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
