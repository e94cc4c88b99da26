/*
 * Binds message rows with load-more paging, showing the time, a fixed reminder title, the body
 * text and an unread marker, and reports row taps through a callback set by setOnItemSelectClick.
 * Selection is tracked in mSelectedPos, which callers must update, because the adapter only reads
 * it, both when binding a row and when deciding whether a tap fires the callback.
 */
package com.solmeza.transportation.message.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.message.bean.MessageBean

class MessageListAdapter(data: MutableList<MessageBean.MessageListItemBean>) :
    BaseQuickAdapter<MessageBean.MessageListItemBean, BaseViewHolder>(
        R.layout.item_message,
        data
    ), LoadMoreModule {

    /**
     * A value of -1 means no row is selected, so no row binds as selected and a tap on any row
     * fires the callback.
     */
    var mSelectedPos: Int = -1

    private var selectItem: ((MessageBean.MessageListItemBean, Int) -> Unit) = { i, it ->
    }

    fun setOnItemSelectClick(item: (MessageBean.MessageListItemBean, Int) -> Unit) {
        selectItem = item
    }

    override fun convert(holder: BaseViewHolder, item: MessageBean.MessageListItemBean) {


        val itemLayout: LinearLayout = holder.getView<LinearLayout>(R.id.all_item)
        var tvName: TextView = holder.getView<TextView>(R.id.tv_name)
        var tvContent: TextView = holder.getView<TextView>(R.id.tv_content)
        holder.getView<TextView>(R.id.tv_time).setText(item.updateTime)

        if (item.applyForType == null || item.applyForType.isEmpty()) {
            tvName?.setText(context.getString(R.string.remind_msg))
        } else {
            tvName?.setText(context.getString(R.string.remind_msg))
        }

        // Falls back to introduction when content is null; if both are null, the displayed text is
        // the string null.
        tvContent.setText((item.content ?: item.introduction).toString())

//      判断是否已读，如果未读显示红点logo,如果已读隐藏红点logo
        holder.itemView.isSelected = holder.layoutPosition == mSelectedPos
        // The unread marker is visible only while read is false.
        if (item.read) {
            holder.getView<TextView>(R.id.ll_tip).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.ll_tip).visibility = View.VISIBLE
        }

        itemLayout.setOnClickListener {
            // Tapping the row that is already selected does nothing; otherwise, the item and its
            // layout position are passed to the callback.
            if (mSelectedPos != getItemPosition(item)) {
                selectItem(item, holder.layoutPosition)
            }

        }

    }
}
