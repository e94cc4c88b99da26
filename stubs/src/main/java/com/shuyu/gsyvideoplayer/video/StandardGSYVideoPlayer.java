package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GSYVideoPlayer's standard player (com.shuyu, not served by any registry here): the
 * platform's VideoView under a bar with a back button and the title, and a full-screen button.
 * With touch gestures on, a sideways swipe seeks.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final List<WeakReference<StandardGSYVideoPlayer>> players = new ArrayList<>();

    private final VideoView videoView;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final GestureDetector gestures;
    private String url = "";
    private boolean touchWidget = true;
    private int pausedAt = -1;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        top.addView(backButton);
        top.addView(titleTextView);
        // This stub has no start button, seek bar or time labels, all of which GSYVideoPlayer's
        // standard player shows.
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (callBack != null) {
                    callBack.onPrepared(url);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callBack != null) {
                    callBack.onAutoComplete(url);
                }
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                int duration = videoView.getDuration();
                // Vertical swipes do nothing in this stub, while GSYVideoPlayer's player sets
                // brightness or volume with them.
                if (Math.abs(distanceX) > Math.abs(distanceY) && duration > 0 && getWidth() > 0) {
                    int to = videoView.getCurrentPosition() - (int) (distanceX / getWidth() * duration);
                    videoView.seekTo(Math.max(0, Math.min(duration, to)));
                }
                return true;
            }
        });
        synchronized (players) {
            players.add(new WeakReference<>(this));
        }
    }

    /**
     * cacheWithPlay is ignored and true is always returned, so nothing is cached, while in
     * GSYVideoPlayer true caches the video as it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url == null ? "" : url;
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        pausedAt = -1;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            pausedAt = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    public void onVideoResume() {
        if (pausedAt >= 0) {
            videoView.seekTo(pausedAt);
            videoView.start();
            pausedAt = -1;
        }
    }

    public TextView getTitleTextView() { return titleTextView; }
    public ImageView getBackButton() { return backButton; }
    public ImageView getFullscreenButton() { return fullscreenButton; }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    /** The stand-in never turns the screen by itself; OrientationUtils does. */
    public void setNeedOrientationUtils(boolean need) {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchWidget ? gestures.onTouchEvent(event) : super.onTouchEvent(event);
    }

    /** Stops this player's playback and lets the decoder go. */
    public void release() {
        videoView.stopPlayback();
        pausedAt = -1;
    }

    public static void releaseAll() {
        List<StandardGSYVideoPlayer> live = new ArrayList<>();
        synchronized (players) {
            for (int i = players.size() - 1; i >= 0; i--) {
                StandardGSYVideoPlayer p = players.get(i).get();
                if (p == null) {
                    players.remove(i);
                } else {
                    live.add(p);
                }
            }
        }
        for (StandardGSYVideoPlayer p : live) {
            p.release();
        }
    }
}
