/*
 * Binds each anomaly application record to one list row. It fills the labelled text fields from
 * the item and picks the status badge background based on whether the status is COMPLETED. A host
 * registers a click callback through setItemClick, and tapping a row's content area passes the
 * item and its position to that callback.
 */
package com.solmeza.transportation.anomalyapply.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.bean.AnomalyListItem
import com.solmeza.transportation.base.adapter.MyBaseAdapter

/**
 * 异常申请列表适配器
 */
class ExceptionApplyAdapter :MyBaseAdapter<AnomalyListItem, BaseViewHolder>(R.layout.item_exception_apply){

    /**
     * Must be set through setItemClick before any row is tapped, because reading this lateinit
     * property while it is unset throws.
     */
    lateinit var selectItem:(AnomalyListItem,Int)->Unit

    fun setItemClick(data: (AnomalyListItem, Int) -> Unit) {
        this.selectItem=data
    }



    override fun convert(holder: BaseViewHolder, item: AnomalyListItem) {

        holder.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
            // The position is looked up when the tap happens rather than when the row is bound, so
            // it reflects the item's place in the list at click time.
            this.selectItem.invoke(item,getItemPosition(item))
        }

        // Only the exact string COMPLETED gets the alternate badge; any other status, including
        // null, gets the default one.
        if(item.status == "COMPLETED"){
            holder.getView<TextView>(R.id.tv_status).setBackgroundResource(R.mipmap.ic_status_exception5)
        }else{
            holder.getView<TextView>(R.id.tv_status).setBackgroundResource(R.mipmap.ic_status_exception)
        }

        holder.getView<TextView>(R.id.tv_id).text = context.getString(R.string.anomaly_change_exception_sn,item.id)
        holder.getView<TextView>(R.id.tv_status).text = item.statusName
        holder.getView<TextView>(R.id.tv_refDeliveryNo).text = context.getString(R.string.anomaly_exception_outno,item.refDeliveryNo)
        holder.getView<TextView>(R.id.tv_bizDivisionName).text = context.getString(R.string.anomaly_exception_bu,item.bizDivisionName)
        holder.getView<TextView>(R.id.tv_bizTypeName).text = context.getString(R.string.anomaly_change_biztype,item.bizTypeName)
        holder.getView<TextView>(R.id.tv_vehicle).text = context.getString(R.string.anomaly_exception_carno,item.shipViaName)
        holder.getView<TextView>(R.id.tv_driver).text = context.getString(R.string.anomaly_exception_driver_name,item.driverName)
        holder.getView<TextView>(R.id.tv_apply_person).text = context.getString(R.string.apply_by,item.createByName)
        holder.getView<TextView>(R.id.tv_apply_time).text = context.getString(R.string.anomaly_exception_create_time,item.createTime)
    }

}
