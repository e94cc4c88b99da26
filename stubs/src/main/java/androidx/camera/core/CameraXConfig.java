package androidx.camera.core;

/**
 * Stand-in for CameraX's configuration (androidx.camera:camera-core). CameraX is served, but under
 * Robolectric there is no camera device and its camera2 backend finds none, so the camera API the
 * app calls is replaced by this stand-in (see {@link androidx.camera.lifecycle.ProcessCameraProvider}).
 * The configuration only carries the logging level the app sets.
 */
public final class CameraXConfig {
    private final int minimumLoggingLevel;

    CameraXConfig(int minimumLoggingLevel) {
        this.minimumLoggingLevel = minimumLoggingLevel;
    }

    /** Implemented by the Application: CameraX reads its configuration once, when it first starts. */
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    public static final class Builder {
        private int minimumLoggingLevel = android.util.Log.DEBUG;

        public static Builder fromConfig(CameraXConfig config) {
            Builder b = new Builder();
            b.minimumLoggingLevel = config.minimumLoggingLevel;
            return b;
        }

        public Builder setMinimumLoggingLevel(int level) {
            minimumLoggingLevel = level;
            return this;
        }

        public CameraXConfig build() {
            return new CameraXConfig(minimumLoggingLevel);
        }
    }
}
