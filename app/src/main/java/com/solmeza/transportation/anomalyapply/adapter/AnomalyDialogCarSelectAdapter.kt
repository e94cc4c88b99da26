/*
 * Lists delivery order items in a dialog, showing each item's vin and uniqueCode with a checkbox.
 * Selection lives on each item's selectItem flag rather than in the adapter. setData swaps the
 * list and setAllSelected sets every flag, and both redraw all rows. A row tap toggles one flag
 * and reports that item through the callback set by setSelectItemClick.
 */
package com.solmeza.transportation.anomalyapply.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solmeza.transportation.R
import com.solmeza.transportation.carriertask.bean.StowageDeliveryOrderItem

class AnomalyDialogCarSelectAdapter:RecyclerView.Adapter<AnomalyDialogCarSelectAdapter.ViewHolder>() {

    /**
     * setData stores the caller's list itself rather than a copy, and only this adapter can
     * reassign the property.
     */
    var items:List<StowageDeliveryOrderItem> = mutableListOf()
        private set



    override fun getItemCount(): Int = items.size

    /**
     * Writes into the shared items, so the caller's list sees the new flags too.
     */
    fun setAllSelected(selected: Boolean){
        items.forEach { it.selectItem = selected }
        notifyDataSetChanged()
    }


    fun setData(data: List<StowageDeliveryOrderItem>){
        items = data
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_anomaly_dialog_car_add, parent, false)
        return ViewHolder(view)
    }


    lateinit var selectItem:(StowageDeliveryOrderItem)->Unit


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvPhohe: TextView = itemView.findViewById(R.id.tv_phone)
        var checkBox: CheckBox = itemView.findViewById(R.id.cb_select)

        fun bind(item: StowageDeliveryOrderItem) {
            tvName.text = item.vin
            tvPhohe.text = item.uniqueCode
            checkBox.isChecked = item.selectItem
            checkBox.isClickable = false  // 禁用checkbox本身交互
            checkBox.isSelected = false
            checkBox.isFocusable = false
            // The row handles the tap, so the checkbox only mirrors item.selectItem.
            itemView.setOnClickListener {
                // A row that is being removed or is not yet laid out reports NO_POSITION, so its
                // tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The new state is the opposite of what the checkbox shows, so checked becomes
                // unchecked. The item flag is then set to match before the callback runs.
                val isSelected = !checkBox.isChecked
                checkBox.isChecked = isSelected
                item.selectItem = isSelected
                selectItem(item)
            }
        }
    }

    fun setSelectItemClick(data: (StowageDeliveryOrderItem) -> Unit ) {
        selectItem = data
    }

}
