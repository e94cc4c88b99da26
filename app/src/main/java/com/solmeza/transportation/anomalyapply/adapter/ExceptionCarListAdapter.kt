/*
 * Shows each selected vehicle string in its own row with a delete icon. Tapping the icon passes
 * the string and its position, looked up at click time, to the callback registered by
 * setItemClick, which must be set before any tap.
 */
package com.solmeza.transportation.anomalyapply.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter

/**
 * 已选车辆列表适配器
 */
class ExceptionCarListAdapter :MyBaseAdapter<String, BaseViewHolder>(R.layout.item_exception_car){

    lateinit var selectItem:(String,Int)->Unit

    fun setItemClick(data: (String, Int) -> Unit) {
        this.selectItem=data
    }



    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_vin).text = item

        holder.getView<ImageView>(R.id.delete_car).setOnClickListener {
            this.selectItem.invoke(item,getItemPosition(item))
        }
    }

}
