package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's playback callbacks (com.shuyu, not served by any registry here). */
public interface VideoAllCallBack {
    void onPrepared(String url);

    void onAutoComplete(String url);
}
