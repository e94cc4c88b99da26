/*
 * Dialog that shows a carrier remark formatted into a string resource, with a cancel button that
 * only dismisses it.
 */
package com.solmeza.transportation.carriertask.dialog

import android.app.Activity
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog

class CarrierRemarkDialog(context: Activity): BaseDialog(context) {

    lateinit var tv_content: TextView
    lateinit var tv_cancel: TextView
    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_start_carrier
    }

    override fun initView() {
        tv_content = findViewById(R.id.content_text)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_cancel.setOnClickListener { dismiss() }
    }

    override fun isShowSlide(): Int {
        return 2
    }

    fun setContent(content: String){
        // tv_content is lateinit, so this must run after initView or it throws. The content fills
        // the resource's format argument.
        tv_content.text = context.getString(R.string.carrier_remark_content, content)
    }

}
