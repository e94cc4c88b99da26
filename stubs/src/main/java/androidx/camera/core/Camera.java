package androidx.camera.core;

/** Stand-in for a bound CameraX camera (see {@link CameraXConfig}). */
public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
