/*
 * Binds each carrier task row in a list. A row tap hands the task and its position to a callback,
 * and the labels are filled from the task's fields through formatted string resources. The mileage
 * and price block is shown or hidden on each row by the signed-in role held in AppData, so a
 * driver never sees those figures.
 */
package com.solmeza.transportation.carriertask.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.carriertask.bean.CarrierTaskList

class CarrierTaskListAdapter : MyBaseAdapter<CarrierTaskList, BaseViewHolder>(R.layout.adapter_carrier_task_list_item) {


    /**
     * Must be set through setItemClick before any row is tapped; because the property is lateinit,
     * a tap while it is still unset throws.
     */
    lateinit var selectItem: (item: CarrierTaskList, position: Int) -> Unit

    fun setItemClick(data: (item: CarrierTaskList, position: Int) -> Unit) {
        selectItem = data
    }

    override fun convert(holder: BaseViewHolder, item: CarrierTaskList) {
        holder.getView<LinearLayout>(R.id.ll_adapter_item).setOnClickListener {
            // The position is looked up when the tap happens, not when the row is bound.
            selectItem.invoke(item, getItemPosition(item))
        }

        holder.getView<TextView>(R.id.tv_transport_num)
            .text = context.getString(R.string.carrier_num, item.id)



        holder.getView<TextView>(R.id.tv_type).text =
            context.getString(R.string.trans_type_str, item.shipViaName)

        holder.getView<TextView>(R.id.tv_loading_type).text = context.getString(
            R.string.loading_type,
            item.loadingMethodName
        )

        // Drivers do not see mileage and price
        if (AppData.instance.extra == "DRIVER") {
            holder.getView<LinearLayout>(R.id.ll_mileage_and_price).visibility = View.GONE
        } else {
            // Visibility is set in both branches because recycled row views keep whatever state an
            // earlier bind left on them.
            holder.getView<LinearLayout>(R.id.ll_mileage_and_price).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_total_price).text =
                context.getString(R.string.carrier_price, item.totalAmt)
            holder.getView<TextView>(R.id.tv_total_mileage).text =
                context.getString(R.string.carrier_mileage, item.totalMileage ?: "")
        }



        holder.getView<TextView>(R.id.tv_time).text = item.createTime

        holder.getView<TextView>(R.id.client_info).text =
            item.carrier + "  " + item.carrierName
        holder.getView<TextView>(R.id.tv_order_state).text =
            item.orderStatusName
    }
}
