package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's screen-turning helper (com.shuyu): a click turns the screen between
 * portrait and landscape, and turning the device does the same until the listener is released.
 */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean side = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean upright = degrees < 30 || degrees > 330;
                if (side != landscape && (side || upright)) {
                    // Both sides give plain landscape here, while GSYVideoPlayer's helper turns to
                    // reverse landscape when the device leans the other way.
                    setLandscape(side);
                }
            }
        };
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
    }

    private void setLandscape(boolean landscape) {
        this.landscape = landscape;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void resolveByClick() {
        setLandscape(!landscape);
    }

    public void releaseListener() {
        listener.disable();
    }
}
