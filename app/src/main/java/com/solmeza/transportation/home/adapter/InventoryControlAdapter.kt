/*
 * Binds stock rows showing material code, VIN, unique code, maintenance status and allocation
 * status, and reports a tap anywhere on a row to the callback stored by setItemClick or
 * setSelectItem.
 */
package com.solmeza.transportation.home.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.home.bean.StockListBeanItem

/**
 * 库存列表
 */
class InventoryControlAdapter :
    MyBaseAdapter<StockListBeanItem, BaseViewHolder>(R.layout.adapter_inventory) {

    override fun convert(holder: BaseViewHolder, item: StockListBeanItem) {

        holder.getView<LinearLayout>(R.id.root_item).setOnClickListener {
            // The position is looked up from the item when tapped rather than captured at bind
            // time, so it follows later changes to the list.
            selectItem(item, getItemPosition(item))
        }
        holder.getView<TextView>(R.id.code_itemTv).text = context.getString(R.string.text_code, item.materCode)
        holder.getView<TextView>(R.id.vin_itemTv).text = "VIN：${item.vin}"
        holder.getView<TextView>(R.id.code_unique_itemTv).text = context.getString(R.string.text_code_unique, item.uniqueCode)
        holder.getView<TextView>(R.id.mainLabel_itemTv).text = context.getString(R.string.text_mainLabel, item.maintenanceStatusName)
        holder.getView<TextView>(R.id.allotStatus_itemTv).text = context.getString(R.string.text_allotStatus, item.shippedName)
    }

    /**
     * Both setters write this one property; it must be set before the first row tap, or reading
     * the lateinit property throws.
     */
    private lateinit var selectItem: (item: StockListBeanItem, position: Int) -> Unit

    fun setItemClick(data: (item: StockListBeanItem, position: Int) -> Unit) {
        setSelectItem(data)
    }

    fun setSelectItem(selectItem: (item: StockListBeanItem, position: Int) -> Unit) {
        this.selectItem = selectItem
    }

    fun getSelectItem() = selectItem
}
