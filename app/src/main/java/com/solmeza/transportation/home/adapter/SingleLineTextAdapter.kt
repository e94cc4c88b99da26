/*
 * Shows a list of strings, one per row, in item_single_line_text; convert writes each item into
 * the row's tv_text view.
 */
package com.solmeza.transportation.home.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter

/**
 * One line of text per row.
 */
class SingleLineTextAdapter : MyBaseAdapter<String, BaseViewHolder>(R.layout.item_single_line_text) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text, item)
    }
}
