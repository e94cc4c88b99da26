package androidx.camera.core;

import java.nio.ByteBuffer;

/** Stand-in for CameraX's image (see {@link CameraXConfig}): the receiver must close it. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
