package androidx.camera.core;

/** Stand-in for CameraX's aspect ratios (see {@link CameraXConfig}). */
public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
