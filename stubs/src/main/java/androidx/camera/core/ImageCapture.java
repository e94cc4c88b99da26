package androidx.camera.core;

import android.graphics.ImageFormat;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's still capture (see {@link CameraXConfig}): takes a JPEG of what the bound
 * stand-in camera sees. As in CameraX, at most four captured images can be held at once: while
 * four are still open (not closed by the receiver), a new capture waits until one is closed.
 */
public final class ImageCapture extends UseCase {
    public static final int ERROR_INVALID_CAMERA = 4;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    static final int MAX_IMAGES = 4;

    /**
     * Stored but never read, so unlike CameraX the capture mode changes nothing about the shot.
     */
    private final int captureMode;
    private volatile int targetRotation;
    /**
     * Only read back by getFlashMode: this stub never fires a flash, while CameraX applies this
     * mode when it takes the picture.
     */
    private volatile int flashMode = FLASH_MODE_OFF;
    private int openImages;
    private final Queue<Runnable> waiting = new ArrayDeque<>();

    ImageCapture(int captureMode, int targetRotation) {
        this.captureMode = captureMode;
        this.targetRotation = targetRotation;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public void takePicture(final Executor executor, final OnImageCapturedCallback callback) {
        final DeviceCamera camera = camera();
        if (camera == null) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        Runnable shot = () -> {
            Frame image = new Frame(ImageFormat.JPEG, DeviceCamera.WIDTH, DeviceCamera.HEIGHT,
                    camera.rotationDegrees(targetRotation), camera.jpeg(), 0, 0, this::imageClosed);
            executor.execute(() -> callback.onCaptureSuccess(image));
        };
        synchronized (this) {
            if (openImages >= MAX_IMAGES) {
                waiting.add(shot);
                return;
            }
            openImages++;
        }
        shot.run();
    }

    private void imageClosed() {
        Runnable next;
        synchronized (this) {
            openImages--;
            next = waiting.poll();
            if (next != null) {
                openImages++;
            }
        }
        if (next != null) {
            next.run();
        }
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int targetRotation;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        /**
         * The argument is ignored, unlike CameraX, where the aspect ratio picks the capture
         * resolution.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode, targetRotation);
        }
    }
}
