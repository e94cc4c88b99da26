package androidx.camera.core;

import android.graphics.Bitmap;

/**
 * Stand-in for CameraX's preview (see {@link CameraXConfig}): once bound and given a surface
 * provider (a PreviewView's), the provider shows what the camera sees.
 */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        DeviceCamera camera = camera();
        if (camera != null) {
            onBound(camera);
        }
    }

    @Override
    void onBound(DeviceCamera camera) {
        if (surfaceProvider != null) {
            surfaceProvider.show(camera.frame());
        }
    }

    /** Where the preview's frames go. */
    public interface SurfaceProvider {
        void show(Bitmap frame);
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
