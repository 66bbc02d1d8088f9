// Stand-in for WebRTC's SurfaceViewRenderer (see PeerConnection.java): a SurfaceView that video
// tracks hand frames to. A renderer is not rebuilt: it keeps its settings and frame listeners and
// draws nothing; a frame it is given goes to the listeners as a bitmap of the frame's size.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {

    private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();
    private boolean initialized;
    private boolean mirror;
    private RendererCommon.RendererEvents rendererEvents;
    private boolean firstFrameRendered;

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        initialized = true;
        firstFrameRendered = false;
    }

    public void release() {
        initialized = false;
        rendererEvents = null;
        frameListeners.clear();
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        frameListeners.add(listener);
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        frameListeners.remove(listener);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized || frame == null) {
            return;
        }
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (rendererEvents != null) {
                rendererEvents.onFirstFrameRendered();
            }
        }
        if (!frameListeners.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, frame.getRotatedWidth()), Math.max(1, frame.getRotatedHeight()), Bitmap.Config.ARGB_8888);
            for (EglRenderer.FrameListener listener : new ArrayList<>(frameListeners)) {
                listener.onFrame(bitmap);
            }
        }
    }
}
