/*
 * A dialog with a close button and a manage-binds entry. The entry dismisses the dialog and then
 * runs the callback given through setOnBindClick, if one was set.
 */
package com.solmeza.transportation.personal.ui

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog

class WechatBindManageDialog(activity: Activity) : BaseDialog(activity) {

    private var onBindClick: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_wechat_bind_manage

    override fun initView() {
        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.manage_binds).setOnClickListener {
            // Dismissal comes before the callback, so anything the callback opens appears after
            // this dialog has closed.
            dismiss()
            onBindClick?.invoke()
        }
    }

    fun setOnBindClick(listener: () -> Unit) {
        onBindClick = listener
    }

    override fun isShowSlide(): Int = 1
}
