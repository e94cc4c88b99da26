/*
 * Collects a free-text opinion and passes it to a caller-supplied callback. The close icon
 * dismisses without calling back. The confirm button rejects empty or whitespace-only input with a
 * toast and otherwise hands the text to the callback.
 */
package com.solmeza.transportation.anomalyapply.dialog

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog
import com.solmeza.transportation.util.CommonExt

class OpinionDialog(context: Activity) : BaseDialog(context) {

    lateinit var img_close: ImageView
    lateinit var tv_sure: TextView
    lateinit var edit_opinion: EditText
    override fun getLayoutId(): Int = R.layout.dialog_opinion_back
    /**
     * Set through setEditNameClick, which must run before confirm is pressed with non-blank text,
     * since reading an unassigned lateinit throws.
     */
    lateinit var editOpinion: (String) -> Unit
    override fun initView() {
        img_close = findViewById(R.id.img_close)
        edit_opinion = findViewById(R.id.edit_opinion)
        tv_sure = findViewById(R.id.tv_sure)

        img_close.setOnClickListener {
            dismiss()
        }

        tv_sure.setOnClickListener {

            if (edit_opinion.text.toString().trim().isEmpty()) {
                // string resource asking the user to enter an approval opinion
                CommonExt.CustomToast(context, context.getString(R.string.please_input_opinion)).show()
                return@setOnClickListener
            }

            // The trim applies only to the emptiness check, so the callback gets the text as
            // typed, and the dialog stays open.
            editOpinion.invoke(edit_opinion.text.toString())
        }
    }

    override fun isShowSlide(): Int {
        return 2
    }

    fun setEditNameClick(data1: (String) -> Unit) {
        this.editOpinion = data1
    }


}
