// Stand-in for gpuimage-plus's CGEFrameRenderer (org.wysaid:gpuimage-plus, android-gpuimage-plus),
// which no registry here serves and whose native library can't load on the JVM. A renderer is not
// rebuilt: it keeps the sizes, transforms and filter it is given, counts the frames it is handed
// and draws nothing.
package org.wysaid.nativePort;

public class CGEFrameRenderer {

    private int srcWidth;
    private int srcHeight;
    private int dstWidth;
    private int dstHeight;
    private float srcRotation;
    private float srcFlipScaleX = 1f;
    private float srcFlipScaleY = 1f;
    private float renderFlipScaleX = 1f;
    private float renderFlipScaleY = 1f;
    private String filterConfig = "";
    private float filterIntensity = 1f;
    private int frames;
    private boolean initialized;

    /** True when the sizes can be rendered, as the native one answers. */
    public boolean init(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        this.srcWidth = srcWidth;
        this.srcHeight = srcHeight;
        this.dstWidth = dstWidth;
        this.dstHeight = dstHeight;
        initialized = srcWidth > 0 && srcHeight > 0 && dstWidth > 0 && dstHeight > 0;
        return initialized;
    }

    public void update(int externalTexture, float[] transformMatrix) {
        if (initialized) {
            frames++;
        }
    }

    public void runProc() {
    }

    public void render(int x, int y, int width, int height) {
    }

    public void setSrcRotation(float rad) {
        srcRotation = rad;
    }

    public void setSrcFlipScale(float x, float y) {
        srcFlipScaleX = x;
        srcFlipScaleY = y;
    }

    public void setRenderFlipScale(float x, float y) {
        renderFlipScaleX = x;
        renderFlipScaleY = y;
    }

    public void setFilterWidthConfig(String config) {
        filterConfig = config == null ? "" : config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    public int getFrameCount() {
        return frames;
    }

    /** Frees the native renderer; it draws nothing after. */
    public void release() {
        initialized = false;
    }
}
