/*
 * Binds order summary rows for the home list: order id, source tag, sales organisation, order
 * type, transport mode, ship-to and carrier parties, destination, quantities and creation time. A
 * tap anywhere on a row reports the item and its current position to the callback stored by
 * setItemClick or setSelectItem. That callback must be set before the first tap.
 */
package com.solmeza.transportation.home.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.home.bean.OrderListBeanItem

/**
 * 首页 物流信息列表
 */
class OrderListAdapter :
    MyBaseAdapter<OrderListBeanItem, BaseViewHolder>(R.layout.adapter_home_order_list) {

    override fun convert(holder: BaseViewHolder, item: OrderListBeanItem) {

        holder.getView<LinearLayout>(R.id.root_item).setOnClickListener {
            selectItem(item, getItemPosition(item))
        }
        holder.getView<TextView>(R.id.id_itemTv).text = context.getString(R.string.text_orderId, item.id)

        // Only orders whose orderSource is exactly "SAP" show the tag; its text is always the
        // production status name, set below whichever way visibility goes.
        if(item.orderSource == "SAP") {
            holder.getView<TextView>(R.id.sap_itemTv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.sap_itemTv).setBackgroundColor(ContextCompat.getColor(context, R.color.blue_2668e7))
        } else {
            holder.getView<TextView>(R.id.sap_itemTv).visibility = View.GONE
        }
        holder.getView<TextView>(R.id.sap_itemTv).text = item.productionStatusName

        holder.getView<TextView>(R.id.sapTv).text = context.getString(R.string.text_belongSap, item.saleOrgName)

        holder.getView<TextView>(R.id.type_itemTv).text = context.getString(R.string.text_orderType, item.orderTypeName)

        holder.getView<TextView>(R.id.transportType_itemTv).text = context.getString(R.string.text_transAdapterType, item.shipViaName)

        // Party code and name are joined with three spaces.
        holder.getView<TextView>(R.id.endWarehouseNumber_itemTv).text = "${item.shipToParty}   ${item.shipToPartyName}"

        holder.getView<TextView>(R.id.endDest_itemTv).text = item.destinationDetail

        holder.getView<TextView>(R.id.transportCount_itemTv).text = context.getString(R.string.text_transPortCount, item.totalQty)

        // Remaining quantity is the total less what has been loaded and rejected: totalQty 10,
        // totalLoadedQty 6 and totalRejectQty 1 give 3.
        holder.getView<TextView>(R.id.leftTransport_itemTv).text = context.getString(R.string.text_leftTransport, (item.totalQty - (item.totalLoadedQty + item.totalRejectQty)))

        holder.getView<TextView>(R.id.orderTime_itemTv).text = context.getString(R.string.text_orderTime, item.createTime)


        // The start party line is hidden when the app's stored extra value is "CARRIER"; its text
        // is still filled in below.
        if(AppData.instance.getExtra() == "CARRIER") {
            holder.getView<TextView>(R.id.startWarehouseNumber_itemTv).visibility = View.GONE
        }

        holder.getView<TextView>(R.id.startWarehouseNumber_itemTv).text = "${item.carrier}   ${item.carrierShortName}"
    }

    private lateinit var selectItem: (item: OrderListBeanItem, position: Int) -> Unit

    fun setItemClick(data: (item: OrderListBeanItem, position: Int) -> Unit) {
        setSelectItem(data)
    }

    fun setSelectItem(selectItem: (item: OrderListBeanItem, position: Int) -> Unit) {
        this.selectItem = selectItem
    }

    fun getSelectItem() = selectItem
}
