package androidx.camera.core;

/** Stand-in for CameraX's zoom state (see {@link CameraXConfig}). */
public interface ZoomState {
    float getMaxZoomRatio();
}
