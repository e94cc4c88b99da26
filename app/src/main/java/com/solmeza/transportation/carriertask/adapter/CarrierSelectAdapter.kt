/*
 * A single-choice carrier list. The choice is kept in two places: each item's selectItem flag and
 * the lastPosition index. setDefaultSelect marks rows whose carrierCode equals the given id. The
 * click handler flips the previous row's flag and the tapped row's flag, and calls selectItem only
 * when a different row is tapped. A row shows the selected look only when lastPosition is not -1
 * and its own flag is set.
 */
package com.solmeza.transportation.carriertask.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.carriertask.bean.CarrierListBeanItem

/**
 * 承运方选择
 */
class CarrierSelectAdapter: MyBaseAdapter<CarrierListBeanItem, BaseViewHolder>(R.layout.item_select_carrier) {
    lateinit var selectItem: (item: CarrierListBeanItem) -> Unit
    /**
     * -1 means nothing is selected. In that state convert draws every row unselected, whatever the
     * flags say.
     */
    var lastPosition = -1
    /**
     * Stored by setDefaultSelect, but not read anywhere else in this adapter.
     */
    var licenseId = ""
    override fun convert(holder: BaseViewHolder, item: CarrierListBeanItem) {

        val turnItem = holder.getView<ImageView>(R.id.select_item)
        val layout = holder.getView<RelativeLayout>(R.id.layout_select_item)
        val itemCode = holder.getView<TextView>(R.id.item_code)
        val itemName = holder.getView<TextView>(R.id.item_name)

        itemName?.text = item.carrierName
        itemCode?.text = item.carrierCode

        // Example: with lastPosition 0, tapping row 2 flips row 0 to false, calls selectItem for
        // row 2, flips row 2 to true and sets lastPosition to 2. Tapping row 2 again flips it
        // twice without a callback, so it stays selected. The rebind that notifyDataSetChanged
        // requests happens after this handler returns, so it shows the new flags.
        layout?.setOnClickListener {
            notifyDataSetChanged()
            if(lastPosition != -1){
                data[lastPosition].selectItem = !data[lastPosition].selectItem
            }
            if(lastPosition != getItemPosition(item)){
                // Skipped when the selected row is tapped again, so the callback fires only for a
                // new choice.
                selectItem(item)
            }
            item.selectItem = !item.selectItem
            lastPosition = getItemPosition(item)
        }

        // The selected look is a visible select_item icon with grey code and name text. The
        // unselected look is an invisible icon with default_color text.
        if (lastPosition != -1) {
            if(item.selectItem){
                turnItem.visibility = View.VISIBLE
                itemCode.setTextColor(ContextCompat.getColor(context, R.color.common_grey))
                itemName.setTextColor(ContextCompat.getColor(context, R.color.common_grey))
            }else{
                turnItem.visibility = View.INVISIBLE
                itemCode.setTextColor(ContextCompat.getColor(context, R.color.default_color))
                itemName.setTextColor(ContextCompat.getColor(context, R.color.default_color))
            }
        } else {
            turnItem.visibility = View.INVISIBLE
            itemCode.setTextColor(ContextCompat.getColor(context, R.color.default_color))
            itemName.setTextColor(ContextCompat.getColor(context, R.color.default_color))
        }
    }

    // 设置默认选中项
    fun setDefaultSelect(licenseId: String = "") {
        // This has to be called after data is filled. It does not clear other rows' flags, and no
        // match leaves lastPosition as it was. If several rows match, each is flagged and
        // lastPosition ends at the last match.
        this.licenseId = licenseId

        for (i in 0 until data.size) {
            if (licenseId.equals(data[i].carrierCode)) {
                lastPosition = i
                data[i].selectItem = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Must be called before any row is tapped, because selectItem is lateinit.
     */
    fun setSelectItemClick(data: (item: CarrierListBeanItem) -> Unit){
        this.selectItem = data
    }

}
