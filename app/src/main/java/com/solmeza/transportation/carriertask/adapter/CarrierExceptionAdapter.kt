/*
 * Lists AnomalyApplies rows with their id and statusName. A status of exactly "COMPLETED" gives
 * the completed icons and grey text, and any other status gives red styling. Tapping rl_layout
 * passes the item and its current position to the callback stored by setItemClick.
 */
package com.solmeza.transportation.carriertask.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.carriertask.bean.AnomalyApplies

/**
 * 异常部分 承运方
 */
class CarrierExceptionAdapter: MyBaseAdapter<AnomalyApplies, BaseViewHolder>(R.layout.item_waybill_exception) {
    /**
     * lateinit, so setItemClick must run before the first tap, or the click throws.
     */
    lateinit var selectItem: (item: AnomalyApplies, position:Int) -> Unit
    override fun convert(holder: BaseViewHolder, item: AnomalyApplies) {
        holder.getView<TextView>(R.id.order_id).text = context.getString(R.string.car_order_name,item.id)
        holder.getView<TextView>(R.id.wait_post).text = item.statusName

        // A null status, or any value other than "COMPLETED", takes the else branch with the red
        // styling.
        if(item.status.equals("COMPLETED")){
            holder.getView<ImageView>(R.id.state_iv).setImageResource(R.mipmap.icon_exception_complected)
            holder.getView<TextView>(R.id.wait_post).setTextColor(ContextCompat.getColor(context, R.color.common_grey))
            holder.getView<ImageView>(R.id.turn).setImageResource(R.mipmap.icon_complected_turn)
        }else{
            holder.getView<ImageView>(R.id.state_iv).setImageResource(R.mipmap.icon_exception_red)
            holder.getView<TextView>(R.id.wait_post).setTextColor(Color.parseColor("#FFFF4859"))
            holder.getView<ImageView>(R.id.turn).setImageResource(R.mipmap.icon_turn_right)
        }


        holder.getView<RelativeLayout>(R.id.rl_layout).setOnClickListener {
            // The position is looked up when the tap happens, not at bind time, so it follows any
            // later changes to data.
            selectItem(item,getItemPosition(item))
        }
    }

    fun setItemClick(data: (item: AnomalyApplies, position:Int) -> Unit){
        this.selectItem = data
    }
}
