/*
 * Shows each StowageDeliveryOrderItem as a row with material code, VIN, unique code and stock
 * status, and passes row taps to a callback. The caller stores that callback with setItemClick,
 * and convert wires every row's click layout to it, so it must be set before a row is tapped.
 */
package com.solmeza.transportation.collectionmanagement.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.collectionmanagement.R
import com.solmeza.transportation.collectionmanagement.bean.StowageDeliveryOrderItem

/**
 *@Desc: 托运物料适配器
 */
class CommissionMaterialAdapter : MyBaseAdapter<StowageDeliveryOrderItem, BaseViewHolder> (R.layout.items_collection_management_reform) {
    /**
     * Being lateinit, reading this before setItemClick has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectItem: (StowageDeliveryOrderItem, Int) -> Unit

    fun setItemClick(data: ((StowageDeliveryOrderItem, Int) -> Unit)) {
        selectItem = data
    }

    /**
     * The material and unique codes are formatted through shared string resources; a null VIN is
     * shown as empty text.
     */
    override fun convert(holder: BaseViewHolder, item: StowageDeliveryOrderItem) {
        holder.getView<TextView>(R.id.tv_item_materCode).text = context.getString(com.solmeza.transportation.base.R.string.str_meterCode, item.materCode)
        holder.getView<TextView>(R.id.tv_item_vin).text = item.vin ?: ""
        holder.getView<TextView>(R.id.tv_item_uniqueCode).text = context.getString(com.solmeza.transportation.base.R.string.str_uniqueCode, item.uniqueCode)
        holder.getView<TextView>(R.id.tv_item_stockStatus).text = item.stockStatusName
        holder.getView<LinearLayout>(R.id.ll_clickLayout).setOnClickListener {
            // The position is looked up when tapped, not when bound, so it reflects the list at
            // click time; an item no longer in the list gives -1.
            selectItem.invoke(item, getItemPosition(item))
        }
    }
}
