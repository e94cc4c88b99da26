package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the camera device behind CameraX (a phone's camera, reached through camera2; there
 * is none under Robolectric). One lens: its sensor is mounted turned 90 degrees (back) or 270
 * degrees (front) from the screen's natural orientation, as on phones, and it sees a plain
 * 640x480 scene: a blue-grey sky over grey ground (the front lens sees a warmer room), zoomed as
 * the camera control asks. Frames it hands out are JPEG (captures) or a luma plane (analysis).
 */
public final class DeviceCamera implements Camera, CameraInfo, CameraControl {
    static final int WIDTH = 640, HEIGHT = 480;
    private static final float MAX_ZOOM = 8f;

    private final int lensFacing;
    private final MutableLiveData<CameraState> state = new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));
    private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(zoomState());
    private volatile float linearZoom;

    public DeviceCamera(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public MutableLiveData<CameraState> getCameraState() {
        return state;
    }

    @Override
    public MutableLiveData<ZoomState> getZoomState() {
        return zoom;
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        this.linearZoom = Math.max(0f, Math.min(1f, linearZoom));
        return done(null);
    }

    public void open() {
        set(state, CameraState.create(CameraState.Type.OPEN));
    }

    public void close() {
        set(state, CameraState.create(CameraState.Type.CLOSED));
    }

    /** Degrees a frame must turn clockwise to stand upright on a display turned by surfaceRotation (Surface.ROTATION_*). */
    int rotationDegrees(int surfaceRotation) {
        int sensor = lensFacing == CameraSelector.LENS_FACING_BACK ? 90 : 270;
        int display = surfaceRotation * 90;
        return lensFacing == CameraSelector.LENS_FACING_BACK ? (sensor - display + 360) % 360 : (sensor + display) % 360;
    }

    /** What the sensor sees now. */
    Bitmap frame() {
        Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        boolean back = lensFacing == CameraSelector.LENS_FACING_BACK;
        canvas.drawColor(back ? Color.rgb(120, 144, 168) : Color.rgb(176, 150, 120));
        float horizon = HEIGHT / 2f + linearZoom * HEIGHT / 4f;
        Paint ground = new Paint();
        ground.setColor(back ? Color.rgb(96, 96, 96) : Color.rgb(120, 96, 80));
        canvas.drawRect(0, horizon, WIDTH, HEIGHT, ground);
        return frame;
    }

    byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame().compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Luma (Y) plane of the current frame, one byte per pixel. */
    byte[] luma() {
        Bitmap frame = frame();
        int[] pixels = new int[WIDTH * HEIGHT];
        frame.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        byte[] y = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            y[i] = (byte) ((299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000);
        }
        return y;
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    private static ZoomState zoomState() {
        return () -> MAX_ZOOM;
    }

    /** A future that has already completed with value. */
    public static <V> ListenableFuture<V> done(final V value) {
        return new ListenableFuture<V>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public V get() {
                return value;
            }

            @Override
            public V get(long timeout, TimeUnit unit) {
                return value;
            }
        };
    }
}
