// Stand-in for glide-transformations' SupportRSBlurTransformation (jp.wasabeef:glide-transformations),
// which was dropped before 4.3.0, the only served version usable here (4.3.0 is on the class path).
// The support-RenderScript blur is handed on to that version's BlurTransformation (the same blur,
// done on the CPU), under its own cache key.
package jp.wasabeef.glide.transformations;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SupportRSBlurTransformation extends BlurTransformation {

    private static final String ID = "jp.wasabeef.glide.transformations.SupportRSBlurTransformation.1";
    private static final int MAX_RADIUS = 25;
    private static final int DEFAULT_DOWN_SAMPLING = 1;

    private final int radius;
    private final int sampling;

    public SupportRSBlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public SupportRSBlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    public SupportRSBlurTransformation(int radius, int sampling) {
        super(radius, sampling);
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public String toString() {
        return "SupportRSBlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SupportRSBlurTransformation
                && ((SupportRSBlurTransformation) o).radius == radius
                && ((SupportRSBlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
