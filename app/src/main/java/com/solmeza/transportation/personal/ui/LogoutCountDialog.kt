/*
 * Dialog confirming account cancellation. initView always sets the default warning text, so a
 * setTip made before initView is lost: dialog_tv is still null then. A setTip made after initView
 * replaces the warning. Confirm dismisses first, then calls the listener with the fixed name
 * "enture" and the stored type; cancel only dismisses.
 */
package com.solmeza.transportation.personal.ui

import android.app.Activity
import android.widget.TextView

import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog

/**
 * 注销账号弹窗
 */
class LogoutCountDialog(activity: Activity) : BaseDialog(activity) {
    var dialog_tv: TextView? = null
        /**
         * The text defaults to the same warning initView shows; the type defaults to -1.
         */
        fun setTip(text: String = context.getString(R.string.text_logout_warning), currentTypes: Int = -1){
            dialog_tv?.run {
                setText(text)
            }
            currentType = currentTypes
        }


    var currentType = -1
    var entureListener: ((name: String, type: Int) -> Unit) = { _, _ -> }

    override fun initView() {
        dialog_tv = findViewById(R.id.dialog_tv)
        dialog_tv?.run {
            setText(context.getString(R.string.text_logout_warning))
        }

        findViewById<TextView>(R.id.dialog_sure)
            .setOnClickListener {
                dismiss()
                // The name argument is always the literal "enture", so only the type carries
                // information to the caller.
                entureListener?.invoke("enture", currentType)
            }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { dismiss() }
    }

    fun setSelectListener(selectState: ((name: String, type: Int) -> Unit)) {
        entureListener = selectState
    }

    override fun getLayoutId(): Int = R.layout.dialog_logout_reminter
    override fun isShowSlide(): Int = 0
}
