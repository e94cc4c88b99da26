/*
 * Shows each Record as a confirmation row with material code, VIN, unique code and status name,
 * and forwards taps on the row to a callback. setItemClick stores the callback, which convert
 * attaches to every row's click layout.
 */
package com.solmeza.transportation.collectionmanagement.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.collectionmanagement.R
import com.solmeza.transportation.collectionmanagement.bean.Record

class CommitteeReformConfirmAdapter : MyBaseAdapter<Record, BaseViewHolder> (R.layout.items_committee_reform_confirm) {
    /**
     * Must be set through setItemClick before any row is tapped, since reading an unset lateinit
     * property throws.
     */
    lateinit var selectItem: (Record, Int) -> Unit

    fun setItemClick(data: ((Record, Int) -> Unit)) {
        selectItem = data
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // The index comes from getItemPosition at click time, so it follows later list changes; it
        // is -1 if the item has been removed.
        holder.getView<LinearLayout>(R.id.itemClick).setOnClickListener {
            selectItem.invoke(item, getItemPosition(item))
        }

        holder.getView<TextView>(R.id.tv_item_materCode).text = context.getString(com.solmeza.transportation.base.R.string.str_meterCode, item.materCode)
        holder.getView<TextView>(R.id.tv_vin).text = "VIN：" + item.vin
        holder.getView<TextView>(R.id.tv_uniqueCode).text = context.getString(com.solmeza.transportation.base.R.string.str_uniqueCode, item.uniqueCode)
        // Unlike the VIN line, the status goes through a formatted string resource.
        holder.getView<TextView>(R.id.tv_stock_status).text = context.getString(com.solmeza.transportation.base.R.string.str_stockStatus, item.statusName)
    }
}
