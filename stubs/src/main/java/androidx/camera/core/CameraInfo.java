package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** Stand-in for CameraX's camera information (see {@link CameraXConfig}). */
public interface CameraInfo {
    LiveData<CameraState> getCameraState();

    LiveData<ZoomState> getZoomState();
}
