/*
 * Lists strings, each row showing the text and a delete icon whose tap hands the string and its
 * position to a callback supplied by the caller.
 */
package com.solmeza.transportation.anomalyapply.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter

class AnomalyCarAdapter : MyBaseAdapter<String, BaseViewHolder>(R.layout.item_anomaly_event_name) {
    /**
     * Read on every delete tap, so a tap before setSelectItemClick assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectItem: (String, Int) -> Unit
    fun setSelectItemClick(data: (String, Int) -> Unit) {
        selectItem = data
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvAnomalyName).text = item
        val icDelete = holder.getView<ImageView>(R.id.icDelete)
        icDelete.setOnClickListener {
            // position is looked up at click time so it stays valid after removals
            selectItem.invoke(item, getItemPosition(item))
        }
    }
}
