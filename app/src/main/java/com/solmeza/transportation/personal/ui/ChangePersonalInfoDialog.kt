/*
 * Dialog for editing one personal field. It holds an EditText and a type code. setCurrentType
 * fills the field and stores the code. Confirm hands the field's text and the code to the
 * listener, then dismisses; cancel only dismisses. The text is only applied once initView has
 * looked up the views. Before that, personal_name_tv is null and only the type is stored.
 */
package com.solmeza.transportation.personal.ui

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog

/**
 * 修改个人信息弹窗
 */
class ChangePersonalInfoDialog(activity: Activity) : BaseDialog(activity) {
    var dialog_tv: TextView? = null
    var personal_name_tv: EditText? = null

    /**
     * The defaults clear the field and reset the type to -1.
     */
    fun setCurrentType(text: String = "", currentTypes: Int = -1) {
        personal_name_tv?.run {
            setText(text)
        }
        currentType = currentTypes
    }


    /**
     * Stays -1 until setCurrentType passes another value; it is sent back unchanged on confirm.
     */
    var currentType = -1
    var entureListener: ((name: String, type: Int) -> Unit) = { _, _ -> }

    override fun initView() {

        dialog_tv = findViewById(R.id.dialog_tv)
        personal_name_tv = findViewById(R.id.personal_name_tv)
        findViewById<TextView>(R.id.dialog_sure)
            .setOnClickListener {
                // If the field was never found, text is null and toString() yields the string
                // "null", which is then passed on.
                val edit = personal_name_tv?.text
                entureListener?.invoke(
                    edit.toString(),
                    currentType
                )
                dismiss()
            }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { dismiss() }
    }

    /**
     * Replaces the previous listener; the default one ignores both arguments.
     */
    fun setSelectListener(selectState: ((name: String, type: Int) -> Unit)) {
        entureListener = selectState
    }

    override fun getLayoutId(): Int = R.layout.dialog_change_personal_info
    override fun isShowSlide(): Int = 0
}
