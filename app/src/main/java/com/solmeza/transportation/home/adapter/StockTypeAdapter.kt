/*
 * Lists stock type choices as tappable text rows and tracks a selected position and license id for
 * the host. A tap reports the item to the callback stored by setSelectItemClick or setSelectItem,
 * which must be set before the first tap.
 */
package com.solmeza.transportation.home.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.home.bean.StockInitBeanItem

class StockTypeAdapter :
    MyBaseAdapter<StockInitBeanItem, BaseViewHolder>(R.layout.adapter_stock_type) {

    /**
     * -1 means no position is recorded; setLastLocation restores that value.
     */
    private var lastPosition = -1
    private var licenseId : String = ""

    fun getLastPosition() = lastPosition
    fun getLicenseId() = licenseId

    fun setLastLocation() {
        lastPosition = -1
    }

    fun setLicenseId(id : String) {
        this.licenseId = id
    }

    /**
     * Scans the whole list and records each row whose itemValue equals the id, so with duplicates
     * the last match wins; with no match lastPosition keeps its previous value and no refresh
     * happens.
     */
    fun setDefaultSelect(licenseId : String = "") {
        this.licenseId = licenseId
        for(i in 0 until data.size) {
            val item = data[i]
            if(licenseId == item.itemValue) {
                lastPosition = i
                notifyDataSetChanged()
            }
        }
    }

    fun setLastPosition(position : Int) {
        lastPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: StockInitBeanItem) {

        val rootItem = holder.getView<RelativeLayout>(R.id.root_item)

        val stockTypeTv = holder.getView<TextView>(R.id.stock_itemTv)

        stockTypeTv?.let {
            it.text = item.itemText
        }

        rootItem?.let {
            rootItem.setOnClickListener {
                selectItem(item)
            }
        }
    }

    private lateinit var selectItem: (item: StockInitBeanItem) -> Unit

    fun setSelectItemClick(data: (item: StockInitBeanItem) -> Unit) {
        setSelectItem(data)
    }

    fun setSelectItem(selectItem: (item: StockInitBeanItem) -> Unit) {
        this.selectItem = selectItem
    }

    fun getSelectItem() = selectItem
}
