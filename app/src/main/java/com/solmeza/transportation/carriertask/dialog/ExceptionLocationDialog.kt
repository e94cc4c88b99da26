/*
 * Yes/no dialog that reports the user's choice through a callback. Its content text and
 * confirm-button text can be set before or after the views exist. The setters cache the text in
 * fields, and initView applies those fields. If the views are already bound, the setters update
 * them directly.
 */
package com.solmeza.transportation.carriertask.dialog

import android.app.Activity
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog

/**
 *  自定义异常弹框
 */
class ExceptionLocationDialog(context: Activity) : BaseDialog(context) {
    lateinit var tv_cancel: TextView
    lateinit var tv_sure: TextView
    lateinit var tv_content_text: TextView
    private var mContentText: String? = null
    private var mSureText: String? = null
    /**
     * This must be assigned through setSelectResult before either button is tapped. Both click
     * handlers call it, and reading an unassigned lateinit throws.
     */
    lateinit var result : (Boolean) -> Unit

    override fun getLayoutId(): Int = R.layout.item_exception_dialog_layout

    override fun initView() {
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_sure = findViewById(R.id.tv_sure)
        tv_content_text = findViewById(R.id.content_text)
        mContentText?.let { tv_content_text.text = it }
        mSureText?.let { tv_sure.text = it }
        tv_sure.setOnClickListener {
            // The callback runs before dismiss, with true for confirm and false for cancel.
            result(true)
            dismiss()
        }
        tv_cancel.setOnClickListener {
            result(false)
            dismiss()
        }
    }

    override fun isShowSlide(): Int = 2

    fun setContentText(text: String){
        mContentText = text
        // This check covers calls made before initView; in that case the cached mContentText is
        // applied later.
        if (::tv_content_text.isInitialized){
            tv_content_text.setText(text)
        }
    }
    fun setSureText(text: String){
        mSureText = text
        if (::tv_sure.isInitialized){
            tv_sure.setText(text)
        }
    }

    fun setSelectResult(data: (Boolean) -> Unit){
        result = data
    }

}
