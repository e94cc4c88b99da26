package com.solmeza.transportation.anomalyapply.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter

/**
 * The VINs of an application's vehicles, read-only, on the detail screen.
 */
class AnomalyDetailCarAdapter : MyBaseAdapter<String, BaseViewHolder>(R.layout.item_anomaly_car_detail_list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_vin, item)
    }
}
