package androidx.camera.core;

import android.graphics.ImageFormat;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's frame analysis (see {@link CameraXConfig}): once bound with an analyzer,
 * the analyzer gets the camera's current frame as a luma (Y) plane, one frame per binding.
 */
public final class ImageAnalysis extends UseCase {
    private volatile int targetRotation;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        DeviceCamera camera = camera();
        if (camera != null) {
            onBound(camera);
        }
    }

    @Override
    void onBound(DeviceCamera camera) {
        final Analyzer target = analyzer;
        if (target == null) {
            return;
        }
        // Closing this frame does nothing, while in CameraX closing the image is what lets the
        // analyzer receive the next frame.
        final Frame frame = new Frame(ImageFormat.YUV_420_888, DeviceCamera.WIDTH, DeviceCamera.HEIGHT,
                camera.rotationDegrees(targetRotation), camera.luma(), DeviceCamera.WIDTH, 1, () -> { });
        executor.execute(() -> target.analyze(frame));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int targetRotation;

        /**
         * The argument is ignored, unlike CameraX, where the aspect ratio picks the analysis
         * resolution.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetRotation);
        }
    }
}
