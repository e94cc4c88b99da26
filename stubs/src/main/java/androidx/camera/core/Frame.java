package androidx.camera.core;

import java.nio.ByteBuffer;

/** An image of the stand-in camera device (see {@link DeviceCamera}) in one plane. */
final class Frame implements ImageProxy, ImageInfo, ImageProxy.PlaneProxy {
    private final int format, width, height, rotationDegrees, rowStride, pixelStride;
    private final ByteBuffer data;
    private final long timestamp = System.nanoTime();
    private final Runnable onClose;
    private boolean closed;

    Frame(int format, int width, int height, int rotationDegrees, byte[] data, int rowStride, int pixelStride, Runnable onClose) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.data = ByteBuffer.wrap(data);
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
        this.onClose = onClose;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            onClose.run();
        }
    }

    @Override
    public int getFormat() {
        return format;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        // Each call gives a one-element array, so a YUV_420_888 frame here carries only its luma
        // plane, unlike CameraX, whose YUV_420_888 images have three planes.
        return new PlaneProxy[]{this};
    }

    @Override
    public ImageInfo getImageInfo() {
        return this;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public int getRowStride() {
        return rowStride;
    }

    @Override
    public int getPixelStride() {
        return pixelStride;
    }

    @Override
    public ByteBuffer getBuffer() {
        return data;
    }
}
