/*
 * Avatar source picker with take-photo, album and cancel options. Each option first dismisses the
 * dialog. Take-photo and album then call their listener with the clicked view, if one is set. A
 * listener left null means the choice only closes the dialog.
 */
package com.solmeza.transportation.personal.ui

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog

/**
 * 选择头像弹窗
 */
class SelectAvatarDialog(activity: Activity) : BaseDialog(activity) {


    override fun getLayoutId(): Int = R.layout.dialog_select_avatar

    /**
     * Both listeners are read at click time, so they can be set any time before the user taps.
     */
    var takePhotoListener: View.OnClickListener? = null
    var selectAlbumListener: View.OnClickListener? = null


    override fun initView() {
        findViewById<TextView>(R.id.take_photo).setOnClickListener {
            dismiss()
            takePhotoListener?.onClick(it)
        }
        findViewById<TextView>(R.id.select_album).setOnClickListener {
            dismiss()
            selectAlbumListener?.onClick(it)
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun isShowSlide(): Int = 1
}
