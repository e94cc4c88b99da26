package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for lib_zxing's scanning screen (com.uuzuche.lib_zxing, not served by any registry
 * here). Camera frames are a device's: a run or a test hands them in with
 * {@link #offerFrame(Bitmap)}. Each frame is decoded with ZXing (QR and bar codes); the first
 * code found ends the screen with RESULT_OK and the text under "result_string". A frame with no
 * code is dropped and scanning goes on; Back ends it with RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {
    public static final String RESULT_STRING = "result_string";

    private static Bitmap pendingFrame;
    private static CaptureActivity scanning;

    private final MultiFormatReader reader = new MultiFormatReader();

    /** A camera frame: scanned now if the screen is showing, else when it next shows. */
    public static void offerFrame(Bitmap frame) {
        if (scanning != null) {
            scanning.scan(frame);
        } else {
            pendingFrame = frame;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        float dp = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        View frame = new View(this);
        GradientDrawable outline = new GradientDrawable();
        outline.setStroke((int) (2 * dp), Color.GREEN);
        frame.setBackground(outline);
        int side = (int) (240 * dp);
        root.addView(frame, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        TextView hint = new TextView(this);
        hint.setText("将二维码/条码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        hintParams.topMargin = side / 2 + (int) (24 * dp);
        root.addView(hint, hintParams);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanning = this;
        Bitmap frame = pendingFrame;
        pendingFrame = null;
        if (frame != null) {
            scan(frame);
        }
    }

    @Override
    protected void onPause() {
        if (scanning == this) {
            scanning = null;
        }
        super.onPause();
    }

    private void scan(Bitmap frame) {
        if (isFinishing()) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = reader.decodeWithState(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            setResult(RESULT_OK, new Intent().putExtra(RESULT_STRING, result.getText()));
            finish();
        } catch (ReaderException noCode) {
            // no code in this frame: wait for the next
        } finally {
            reader.reset();
        }
    }
}
