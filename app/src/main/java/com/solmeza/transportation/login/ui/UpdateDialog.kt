/*
 * Shows an update prompt with a message, a version label, confirm and cancel buttons and a
 * progress view, and reports button taps through a ClickCallback set by the caller. The view
 * fields stay null until initView assigns them. Every later use goes through a safe call, so
 * setters called before that change nothing. showForce removes the cancel option, and showProgress
 * swaps the button row for the progress view, which setProgress then updates on the UI thread.
 */
package com.solmeza.transportation.login.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog
import com.solmeza.transportation.util.StringUtils
import com.solmeza.transportation.widget.CustomProgressView

class UpdateDialog(activity: Activity) : BaseDialog(activity) {
    var btn_confirm: TextView? = null

    interface ClickCallback {
        fun onCancel()
        fun onOk()

    }
    fun setClickCallback(clickCallback: ClickCallback?) {
        this.clickCallback = clickCallback
    }

    private var clickCallback: ClickCallback? = null

    var btn_cancel: TextView? = null
    var btn_line: LinearLayout? = null
    var update_msg: TextView? = null
    var progress_view: CustomProgressView? = null
    var version_num: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun initView() {
        btn_confirm = findViewById(R.id.btn_confirm)
        btn_cancel = findViewById(R.id.btn_cancel)
        update_msg = findViewById(R.id.update_msg)
        btn_line = findViewById(R.id.btn_line)
        progress_view = findViewById(R.id.progress_view)
        version_num=findViewById(R.id.version_num)

        // Confirm only notifies the callback and leaves the dialog open, while cancel notifies and
        // then dismisses.
        btn_confirm?.setOnClickListener { clickCallback?.onOk() }
        btn_cancel?.setOnClickListener { clickCallback?.onCancel();dismiss() }
    }

    override fun isShowSlide(): Int {
        return 0
    }
    /**
     * Null or empty values clear the labels; a version such as 2.1 is shown as V 2.1.
     */
    fun setInfo(info: String?,versionNum:String?="") {
        if (StringUtils.isNotEmpty(info)) {
            update_msg?.setText(info)
        } else {
            update_msg?.setText("")
        }
        if (StringUtils.isNotEmpty(versionNum)) {
            version_num?.setText("V $versionNum")
        } else {
            version_num?.setText("")
        }
    }

    override  fun dismiss() {
        super.dismiss()
    }

    /**
     * Resets the progress view before dismissing the dialog.
     */
    fun onDestroy() {
        if (progress_view != null) progress_view!!.onReset()
        dismiss()
    }

    /**
     * Leaves only the confirm row visible, so the dialog's buttons offer no way to cancel.
     */
    fun showForce() {
        show()
        btn_cancel?.visibility = View.GONE
        btn_line?.visibility = View.VISIBLE
        progress_view?.visibility = View.GONE
    }

    fun showProgress() {
        show()
        btn_line?.visibility = View.GONE
        progress_view?.visibility = View.VISIBLE
    }


    fun setProgress(progress: Int) {
        LogUtils.debugInfo("setProgress:$progress")
        // Posting to the UI thread lets this be called from any thread; nothing happens if
        // activity is null.
        activity?.runOnUiThread {
            progress_view?.setProgress(progress)
        }
    }

}
