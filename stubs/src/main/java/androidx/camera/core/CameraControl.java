package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's camera control (see {@link CameraXConfig}). */
public interface CameraControl {
    /** Zoom from 0 (widest) to 1 (most zoomed in). */
    ListenableFuture<Void> setLinearZoom(float linearZoom);
}
