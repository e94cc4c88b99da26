package androidx.camera.core;

/** Stand-in for CameraX's use case (see {@link CameraXConfig}): bound to one camera at a time. */
public abstract class UseCase {
    private volatile DeviceCamera camera;

    /** Called by the camera provider when it binds this use case to a camera. */
    public void bindTo(DeviceCamera camera) {
        this.camera = camera;
        onBound(camera);
    }

    /** Called by the camera provider when it unbinds this use case. */
    public void unbind() {
        camera = null;
    }

    DeviceCamera camera() {
        return camera;
    }

    void onBound(DeviceCamera camera) {
    }
}
