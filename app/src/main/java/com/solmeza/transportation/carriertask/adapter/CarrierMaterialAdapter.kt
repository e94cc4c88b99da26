/*
 * Shows each StowageDeliveryOrderItem's code, name and quantity. Tapping material_look passes the
 * item and its position at tap time to the callback stored by setItemClick.
 */
package com.solmeza.transportation.carriertask.adapter

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.carriertask.bean.StowageDeliveryOrderItem

/**
 *承运方任务详情 物料
 */
class CarrierMaterialAdapter: MyBaseAdapter<StowageDeliveryOrderItem, BaseViewHolder>(R.layout.item_carrie_material) {
    /**
     * lateinit, so setItemClick must be called before any material_look tap.
     */
    lateinit var selectItem: (item: StowageDeliveryOrderItem, position:Int) -> Unit
    override fun convert(holder: BaseViewHolder, item: StowageDeliveryOrderItem) {
        holder.getView<TextView>(R.id.material_code).text = context.getString(R.string.prod_make,item.materCode)
        // A null materName shows as empty text.
        holder.getView<TextView>(R.id.material_name).text = item.materName ?:""
        holder.getView<TextView>(R.id.goods_number).text = context.getString(R.string.goods_number,item.qty)
        holder.getView<TextView>(R.id.material_look).setOnClickListener {
            selectItem(item,getItemPosition(item))
        }
    }

    fun setItemClick(data: (item: StowageDeliveryOrderItem, position:Int) -> Unit){
        this.selectItem = data
    }
}
