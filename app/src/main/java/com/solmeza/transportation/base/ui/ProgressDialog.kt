/*
 * Loading dialog that shows progress_dialog; isShowSlide returns 0, so BaseDialog keeps the
 * theme's window placement and animation.
 */
package com.solmeza.transportation.base.ui

import android.app.Activity
import com.solmeza.transportation.R

/**
 * 加载效果
 */
class ProgressDialog(activity: Activity):BaseDialog(activity) {

    override fun isShowSlide(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.progress_dialog
    }

    override fun initView() {
    }
}
