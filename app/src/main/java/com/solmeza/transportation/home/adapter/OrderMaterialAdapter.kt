/*
 * Binds the material lines of an order: material code, optional production status badge, material
 * name, total quantity and quantity still to transport. It also holds an order source string,
 * written by setOrderSource or setSource and read by getOrderSource.
 */
package com.solmeza.transportation.home.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.home.bean.ShipmentOrderItem

/**
 * 订单物料列表
 */
class OrderMaterialAdapter : MyBaseAdapter<ShipmentOrderItem, BaseViewHolder>(R.layout.adapter_home_order_material) {

    private var orderSource : String = ""

    fun getOrderSource(): String {
        return orderSource
    }

    fun setOrderSource(value : String) {
        this.orderSource = value
    }

    override fun convert(holder: BaseViewHolder, item: ShipmentOrderItem) {
        
        holder.getView<TextView>(R.id.code_itemTv).text = context.getString(R.string.text_code, item.materCode)

        // The badge appears only for a non-empty status name; the empty case hides it, which also
        // clears one left visible by a recycled view.
        if(item.productionStatusName.isNotEmpty()) {
            holder.getView<TextView>(R.id.mat_status_itemTv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.mat_status_itemTv).setBackgroundResource(R.drawable.shape_trans_1232cf_20)
            holder.getView<TextView>(R.id.mat_status_itemTv).setTextColor(ContextCompat.getColor(context, R.color.blue_2668e7))
        } else {
            holder.getView<TextView>(R.id.mat_status_itemTv).visibility = View.GONE
        }
        holder.getView<TextView>(R.id.mat_status_itemTv).text = item.productionStatusName

        holder.getView<TextView>(R.id.type_itemTv).text = item.materName

        holder.getView<TextView>(R.id.transportCount_itemTv).text = context.getString(R.string.text_transPortCount, item.qty)

        // Remaining is qty less stowed and rejected quantities, so qty 8 with stowageQty 5 and
        // rejectQty 1 shows 2.
        holder.getView<TextView>(R.id.leftTransport_itemTv).text = context.getString(R.string.text_leftTransport, (item.qty - (item.stowageQty + item.rejectQty)))
    }

    fun setSource(source: String) {
        this.orderSource = source
    }
}
