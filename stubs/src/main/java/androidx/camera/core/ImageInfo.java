package androidx.camera.core;

/** Stand-in for CameraX's image metadata (see {@link CameraXConfig}). */
public interface ImageInfo {
    long getTimestamp();

    /** Degrees to turn the image clockwise to see it upright. */
    int getRotationDegrees();
}
