/*
 * Shows a bottom dialog with photo, video and cancel choices. The photo and video rows close the
 * dialog and then pass the tap to whichever listener the caller has assigned; cancel only closes
 * it.
 */
package com.solmeza.transportation.carriertask.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog

class ImageOrVideoDialog(activity: Activity) : BaseDialog(activity) {
    /**
     * Read only when a row is tapped, so the caller may assign or replace either listener any time
     * before that tap.
     */
    var pictureListener: View.OnClickListener? = null
    var videoListener: View.OnClickListener? = null
    override fun getLayoutId() = R.layout.fragment_bottom_dialog

    override fun initView() {
        findViewById<TextView>(R.id.tv_photo).apply {
            setOnClickListener {
                // Either listener may be null, and then the tap only closes the dialog. Dismissal
                // always happens before the callback runs.
                dismiss()
                pictureListener?.onClick(it)
            }
        }
        findViewById<TextView>(R.id.tv_video).apply {
            setOnClickListener {
                dismiss()
                videoListener?.onClick(it)
            }
        }
        // cancel button
        findViewById<TextView>(R.id.ib_cancle).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun isShowSlide(): Int {
        return 1
    }
}
