package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

/**
 * Stand-in for CameraX's camera2 backend (androidx.camera:camera-camera2): the device behind it is
 * the stand-in camera of {@link androidx.camera.lifecycle.ProcessCameraProvider}.
 */
public final class Camera2Config {
    private Camera2Config() {
    }

    public static CameraXConfig defaultConfig() {
        return new CameraXConfig.Builder().build();
    }
}
