/*
 * Shows one numbered label per stowage delivery order and keeps one label highlighted in green
 * while the rest stay white. The adapter remembers the highlighted TextView in title and its index
 * in selectedPosition. Binding paints the row at selectedPosition, and a tap un-highlights the
 * remembered view, highlights the tapped one, reports it through selectItem and moves both fields.
 */
package com.solmeza.transportation.carriertask.adapter

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.carriertask.bean.StowageDeliveryOrder

class CarrierWayBillAdapter :
    MyBaseAdapter<StowageDeliveryOrder, BaseViewHolder>(R.layout.layout_carrier_way_bill_item) {

    /**
     * Starts at 0, so the first order is highlighted on the first bind.
     */
    var selectedPosition = 0
    lateinit var selectItem: (item: StowageDeliveryOrder, position: Int) -> Unit
    /**
     * The view of the label now highlighted; it stays null until the row at selectedPosition is
     * bound or a label is tapped.
     */
    var title: TextView? = null

    /**
     * When false, a tap skips setServiceScore and the isSelected toggle, but the highlight steps
     * after the callback still run.
     */
    var setSelect = true

    /**
     * Only moves the index and whitens the old label; rows repaint from selectedPosition on their
     * next bind.
     */
    fun resetData(position: Int) {
        selectedPosition = position
        title?.let {
            it.isSelected = false
            it.setTextColor(
                context.resources.getColor(
                    R.color.white
                )
            )
        }
    }

    fun setItemClick(data: (item: StowageDeliveryOrder, position: Int) -> Unit) {
        selectItem = data
    }

    override fun convert(holder: BaseViewHolder, item: StowageDeliveryOrder) {

        val title = holder.getView<TextView>(R.id.rbWay)
        // The first item has position 0, so its label is formatted with the number 1.
        title.text = title.context.getString(R.string.order_, getItemPosition(item) + 1)

        if (getItemPosition(item) == selectedPosition) {
            this.title = title
            title.isSelected = true
            this.title?.setTextColor(
                title.context.resources.getColor(
                    R.color.color_0fc86b
                )
            )
        } else {
            title.isSelected = false
            title.setTextColor(
                title.context.resources.getColor(
                    R.color.white
                )
            )
        }

        title.setOnClickListener {
            // Deselect the previously highlighted title
            this.title?.let {
                it.isSelected = false
                it.setTextColor(
                    title.context.resources.getColor(
                        R.color.white
                    )
                )
            }

            if (setSelect) {
                setServiceScore(it as TextView)
                it.isSelected = !it.isSelected
            }

            selectItem.invoke(item, getItemPosition(item))

            this.title = title
            this.title?.let {
                it.isSelected = true
            }

            this.title?.setTextColor(
                title.context.resources.getColor(
                    R.color.color_0fc86b
                )
            )

            // adapterPosition is the holder's place at tap time, which the next bind compares
            // against.
            selectedPosition = holder.adapterPosition
        }
    }

    fun setServiceScore(button: TextView) {

        // Colors the button for the state it is about to take, green if it is unselected and white
        // if it is selected; the caller flips isSelected right after.
        if (!button.isSelected) {
            button.setTextColor(
                context.resources.getColor(
                    R.color.color_0fc86b
                )
            )
        } else {
            button.setTextColor(
                context.resources.getColor(
                    R.color.white
                )
            )
        }

    }
}
