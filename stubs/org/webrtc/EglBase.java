// Stand-in for WebRTC's EglBase (see PeerConnection.java): the shared GL context the renderers are
// set up with. No GL context is made on the JVM.
package org.webrtc;

public class EglBase {

    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
