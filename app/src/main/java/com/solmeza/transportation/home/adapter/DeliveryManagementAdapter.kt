/*
 * Binds material rows for a delivery list, each with a checkbox, a roof-position flag and code,
 * VIN and unique-code text. Ticking a checkbox reports the row to the callback stored by
 * setSelectItemClick or setSelectItem. It then records the new state on the row's isSelect, which
 * the next bind restores. The host can record one bottom row through setItemSelect or
 * setBottomSelect; when every row is in the WZ01 division, that choice hides the checkbox on all
 * other bottom rows.
 */
package com.solmeza.transportation.home.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.carriertask.bean.MaterialDetailBean

class DeliveryManagementAdapter :
    MyBaseAdapter<MaterialDetailBean, BaseViewHolder>(R.layout.adapter_delivery_management) {

    /**
     * When true, convert makes each bound row's checkbox visible; the setter only stores the
     * value, so rows already on screen change only when rebound.
     */
    var isDriver: Boolean = false
    set(value) {
        field = value
    }

    /**
     * The bottom row the host has chosen, or null when none; convert compares rows to it with
     * equals.
     */
    private var bottomSelect : MaterialDetailBean? = null

    fun setIsDriver(value: Boolean) {
        isDriver = value
    }

    fun setItemSelect(item : MaterialDetailBean?) {
        this.bottomSelect = item
    }

    fun getBottomSelect(): MaterialDetailBean? {
        return bottomSelect
    }

    fun setBottomSelect(value: MaterialDetailBean?) {
        this.bottomSelect = value
    }

    /**
     * True only for a non-empty list whose every row has bizDivision "WZ01"; the loop stops at the
     * first other value, so [WZ01, WZ01] gives true and WZ01 followed by any other value gives
     * false.
     */
    private fun isOnlyOneType(): Boolean {
        if (data.size == 0)
            return false
        var allWz01 = true

        for (i in 0 until data.size) {
            val materialDetailBean = data[i]
            if (materialDetailBean.bizDivision != "WZ01") {
                allWz01 = false
                break
            }
        }

        return allWz01
    }

    override fun convert(holder: BaseViewHolder, item: MaterialDetailBean) {

        val selectItemIv = holder.getView<CheckBox>(R.id.select_itemIv)

        if(isDriver) {
            holder.getView<CheckBox>(R.id.select_itemIv).visibility = View.VISIBLE
        }

        // Rows with any other roofSign hide the flag.
        if(item.roofSign == "BOTTOM") {
            holder.getView<TextView>(R.id.flag_matTv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.flag_matTv).text = context.getString(R.string.text_bottom)
            holder.getView<TextView>(R.id.flag_matTv).setBackgroundColor(ContextCompat.getColor(context, R.color.blue_2668e7))
        } else if(item.roofSign == "TOP") {
            holder.getView<TextView>(R.id.flag_matTv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.flag_matTv).text = context.getString(R.string.text_top)
            holder.getView<TextView>(R.id.flag_matTv).setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_e98911))
        } else {
            holder.getView<TextView>(R.id.flag_matTv).visibility = View.GONE
        }

        //选中某一项的监听
        selectItemIv.setOnClickListener {
            // The callback runs before isSelect is updated, so it gets the checkbox's new state as
            // an argument while the item still holds the old one; the position is looked up at tap
            // time.
            selectItem(item, selectItemIv.isChecked, getItemPosition(item))
            item.isSelect = selectItemIv.isChecked
        }

        val codeView = holder.getView<TextView>(R.id.code_itemTv)
        codeView.text = context.getString(R.string.text_code, item.materCode)

        val vinView = holder.getView<TextView>(R.id.vin_itemTv)
        vinView.text = "VIN：${item.vin ?: ""}"
        val codeUniqueView = holder.getView<TextView>(R.id.code_unique_itemTv)
        codeUniqueView.text = context.getString(R.string.text_code_unique, item.uniqueCode ?: "")
        holder.getView<TextView>(R.id.order_itemTv).text = context.getString(R.string.text_order)

        selectItemIv.isChecked = item.isSelect

        // Runs last, so it overrides the driver visibility above: with a chosen bottom row and an
        // all-WZ01 list, only that row keeps its checkbox among bottom rows, and other rows are
        // untouched.
        if(item.roofSign== "BOTTOM" && bottomSelect != null && isOnlyOneType()) {
            if (bottomSelect != item) {
                holder.getView<CheckBox>(R.id.select_itemIv).visibility = View.GONE
            } else {
                holder.getView<CheckBox>(R.id.select_itemIv).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Must be set before the first checkbox tap, or reading this lateinit property throws.
     */
    private lateinit var selectItem : (item : MaterialDetailBean, isSelect : Boolean, position : Int) -> Unit

    fun setSelectItemClick(data: (item: MaterialDetailBean, isSelect : Boolean, position : Int) -> Unit) {
        setSelectItem(data)
    }

    fun setSelectItem(selectItem: (item: MaterialDetailBean, isSelect : Boolean, position : Int) -> Unit) {
        this.selectItem = selectItem
    }

    fun getSelectItem() = selectItem
}
