/*
 * Plays one video whose address arrives as the "url" intent extra, using the GSY player in the
 * bound layout. The launcher method builds that intent, initView reads the extra into stringExtra,
 * and init then sets the player up and starts playback, so stringExtra must be filled before init
 * runs. The player pauses and resumes with the activity, and onDestroy releases the GSY players
 * and the orientation listener.
 */
package com.solmeza.transportation.carriertask.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.carriertask.viewmodel.PlayVideoViewModel
import com.solmeza.transportation.databinding.ActivityPlayVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PlayVideoActivity : BaseActivity<PlayVideoViewModel, ActivityPlayVideoBinding>() {
    var stringExtra = ""
    /**
     * Created in init and released in onDestroy.
     */
    var orientationUtils: OrientationUtils? = null
    override fun layoutId(): Int {
        return R.layout.activity_play_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tool.middleTitle.text = getString(R.string.play_video)
        mDatabind.tool.leftImg.setOnClickListener { finish() }
        // A missing extra becomes an empty string, which is still handed to the player.
        stringExtra = intent.getStringExtra("url") ?: ""
        init()
    }

    private fun init() {
        // The empty third argument is the player title, which is hidden just below.
        mDatabind.videoPlayer.setUp(stringExtra, true, "")
        //隐藏title
        mDatabind.videoPlayer.titleTextView.setVisibility(View.INVISIBLE)
        //隐藏返回键
        mDatabind.videoPlayer.backButton.setVisibility(View.INVISIBLE)
        //设置旋转
        orientationUtils = OrientationUtils(this, mDatabind.videoPlayer)
        //设置全屏按键功能,这是使用的是旋转屏幕，而不是全屏
        mDatabind.videoPlayer.fullscreenButton
            .setOnClickListener { orientationUtils?.resolveByClick() }
        //是否可以滑动调整
        mDatabind.videoPlayer.setIsTouchWiget(true)
        mDatabind.videoPlayer.backButton.setOnClickListener { onBackPressed() }
        //不需要屏幕旋转
        mDatabind.videoPlayer.setNeedOrientationUtils(false)
        // Playback starts only after every listener and option above has been set.
        mDatabind.videoPlayer.startPlayLogic()
    }

    override fun onBackPressed() {
        // Drops the player's callbacks before the activity leaves the screen.
        mDatabind.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all GSY players through the shared manager, not only this one.
        GSYVideoManager.releaseAllVideos()
        // orientationUtils stays null only if init never ran.
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.videoPlayer.onVideoResume()
    }

    companion object {
        /**
         * The "url" key written here must match the key read in initView.
         */
        fun launcher(context: Context, url: String) {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
