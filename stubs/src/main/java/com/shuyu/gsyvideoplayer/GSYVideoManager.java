package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Stand-in for GSYVideoPlayer's player manager (com.shuyu): stops every player there is. */
public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseAll();
    }
}
