/*
 * Binds anomaly type items to rows that show their itemText, and reports a tapped row's item
 * through the callback set by setSelectItemClick. setDefaultSelect matches an id against each
 * itemValue and records the matching index in lastPosition.
 */
package com.solmeza.transportation.anomalyapply.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.bean.AnomalyInitBeanItem
import com.solmeza.transportation.base.adapter.MyBaseAdapter

class AnomalyTypeAdapter :
    MyBaseAdapter<AnomalyInitBeanItem, BaseViewHolder>(R.layout.item_anomaly_app_type) {
    var lastPosition = -1
    var licenseId = ""
    lateinit var selectItem: (AnomalyInitBeanItem) -> Unit

    /**
     * Scans every item, so if several itemValues match, the last index wins. With no match,
     * lastPosition keeps its earlier value.
     */
    fun setDefaultSelect(licenseId: String= "") {
        this.licenseId = licenseId
        for(i in 0 until data.size){
            if(licenseId == data[i].itemValue){
                lastPosition = i
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Resets the index to its initial -1.
     */
    fun setLastLocation(){
        lastPosition = -1
    }

    fun setSelectItemClick(data: (AnomalyInitBeanItem) -> Unit) {
        selectItem = data
    }

    override fun convert(holder: BaseViewHolder, item: AnomalyInitBeanItem) {
        val icLogo = holder.getView<ImageView>(R.id.icLogo)
        val rl = holder.getView<RelativeLayout>(R.id.rlAnomalyApp)
        val tvAppName = holder.getView<TextView>(R.id.tv_name)

        tvAppName?.text = item.itemText

        rl?.setOnClickListener {
            selectItem.invoke(item)
        }
    }
}
