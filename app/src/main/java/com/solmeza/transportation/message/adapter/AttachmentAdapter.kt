/*
 * Binds attachment rows, labelling each one with its name and suffix, and forwards taps on its
 * download view as child clicks.
 */
package com.solmeza.transportation.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.message.bean.AttachmentBean

class AttachmentAdapter :
    BaseQuickAdapter<AttachmentBean, BaseViewHolder>(R.layout.item_message_attachment) {
    init {
        // Makes taps on the download view reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_download_attachment)
    }

    override fun convert(holder: BaseViewHolder, item: AttachmentBean) {

        // A name of report with a suffix of pdf is shown as report.pdf.
        holder.setText(R.id.tv_name, item.name + "." + item.attachmentSuffix)

        var downloadAttachment = holder.getView<TextView>(R.id.tv_download_attachment)

    }
}
