package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

/**
 * Stand-in for CameraX's viewfinder (androidx.camera:camera-view; see
 * {@link androidx.camera.lifecycle.ProcessCameraProvider}): shows the frames of the preview it
 * provides the surface for, filling the view.
 */
public class PreviewView extends FrameLayout {
    private final ImageView screen;
    private final Preview.SurfaceProvider surfaceProvider;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screen = new ImageView(context);
        screen.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Frames arrive as bitmaps set on an ImageView, not rendered onto a Surface as in CameraX.
        surfaceProvider = frame -> post(() -> screen.setImageBitmap(frame));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
