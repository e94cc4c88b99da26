/*
 * Lists drivers or vehicles to pick from, showing name and phone or plate number and VIN depending
 * on isCar. The selection lives in each item's selectItem flag plus lastPosition, the index of the
 * last tapped row. A tap flips those flags and calls the callback only when a different row is
 * picked. A row draws the check icon and pink text only when lastPosition is set and its own flag
 * is true.
 */
package com.solmeza.transportation.carriertask.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.trans.bean.TransListItemBean

class DriverSelectAdapter :
    MyBaseAdapter<TransListItemBean, BaseViewHolder>(R.layout.adapter_select_driver_item) {

    /**
     * A value of -1 means nothing has been picked yet, so every row draws as unselected.
     */
    var lastPosition = -1

    lateinit var selectItem: (item: TransListItemBean) -> Unit

    var licenseId: String = ""

    var isCar = false

    /**
     * Marks the item whose id equals licenseId as picked and rebinds; it scans the current list,
     * so call it after the data is loaded.
     */
    fun setDefaultSelect(licenseId: String = "") {
        this.licenseId = licenseId
        for (item in 0 until data.size) {
            if (licenseId.equals(data[item].id)) {
                lastPosition = item

                data[item].selectItem = true
                notifyDataSetChanged()
            }
        }
    }

    fun setIsCar(isCar: Boolean) {
        this.isCar = isCar
    }

    fun setSelectItemClick(data: (item: TransListItemBean) -> Unit) {
        selectItem = data
    }


    override fun convert(holder: BaseViewHolder, item: TransListItemBean) {
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val llContainer = holder.getView<LinearLayout>(R.id.ll_container)

        val tvCarNo = holder.getView<TextView>(R.id.tv_car_no)

        val tvPhoneNum = holder.getView<TextView>(R.id.tv_phone_num)


        if (isCar) {
            tvPhoneNum?.text = item.vin
            tvCarNo?.text = item.carNo
        } else {
            tvPhoneNum?.text = item.driverPhone
            tvCarNo?.text = item.driverName
        }

        llContainer?.setOnClickListener {

            // Only requests a rebind. The rows are redrawn after this handler returns, so they
            // show the flags changed below.
            notifyDataSetChanged()

            // Toggle off the previously selected entry
            if (lastPosition != -1) {
                // Example: with row 2 picked, a tap on row 5 sets row 2 to false, fires the
                // callback for row 5 and sets row 5 to true. Tapping row 5 again flips it false
                // here and back to true below, so it stays picked and no callback fires.
                data[lastPosition].selectItem = !data[lastPosition].selectItem
            }

            if (lastPosition != getItemPosition(item)) {
                selectItem.invoke(item)
            }

            item.selectItem = !item.selectItem

            lastPosition = getItemPosition(item)
        }



        if (lastPosition != -1) {
            if (item.selectItem) {

                ivSelect.visibility = View.VISIBLE

                tvCarNo.setTextColor(ContextCompat.getColor(context,R.color.color_ff6290))
                tvPhoneNum.setTextColor(ContextCompat.getColor(context,R.color.color_ff6290))
            } else {
                ivSelect.visibility = View.INVISIBLE
                tvCarNo.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff))
                tvPhoneNum.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff))
            }
        } else {
            ivSelect.visibility = View.INVISIBLE
            tvCarNo.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff))
            tvPhoneNum.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff))
        }

    }


}
