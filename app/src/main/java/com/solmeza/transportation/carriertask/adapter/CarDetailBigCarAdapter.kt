package com.solmeza.transportation.carriertask.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter

/**
 * Rows of the big-car detail screen; the row layout holds no view that takes the item.
 */
class CarDetailBigCarAdapter : MyBaseAdapter<String, BaseViewHolder>(R.layout.item_car_detail_big_car) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
