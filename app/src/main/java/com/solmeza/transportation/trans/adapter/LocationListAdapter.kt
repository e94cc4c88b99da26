/*
 * Binds location records into a route timeline in a list that supports load-more, with each row
 * showing the record's time and detail. convert looks up each item's position in data and uses it
 * to pick start, middle or end styling and whether the connector line shows.
 */
package com.solmeza.transportation.trans.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.trans.bean.LocationDataBean
import com.solmeza.transportation.widget.DottedLineView

/**
 * A row's styling depends on where its item sits in data, so adding or removing items changes
 * which rows should look like the start or end, and those rows change only when they are bound
 * again.
 */
class LocationListAdapter(data: MutableList<LocationDataBean>) :
    BaseQuickAdapter<LocationDataBean, BaseViewHolder>(R.layout.item_location_list, data), LoadMoreModule {

    private var selectItem: ((LocationDataBean) -> Unit) = {}

    var mSelectedPos = -1

    var TAG = "LocationListAdapter"

    private var currentType: String = ""
    fun currentType(type: String) {
        currentType = type
    }

    fun setOnItemSelectClick(item: (LocationDataBean) -> Unit) {
        this.selectItem = item
    }

    /**
     * The position comes from the item itself, not from the holder, so items that compare equal
     * would all get the first match's position.
     */
    override fun convert(holder: BaseViewHolder, item: LocationDataBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_location_info)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val imgDirection = holder.getView<ImageView>(R.id.iv_direction)
        val imgLine = holder.getView<DottedLineView>(R.id.image)

        tvTime.text = item.createTime.toString()


        // first entry is the start point, last entry the end point
        var orderSort = getItemPosition(item)
        // Every branch sets the same text, colours, icon and line visibility, so a recycled holder
        // keeps no styling from its previous item.
        if (orderSort == 0) {
            // Only the start row formats detail through a string resource and uses the theme
            // colour. With a single item, position 0 is also the last index and this branch wins,
            // so the line stays visible. With three items, positions 0, 1 and 2 give start, middle
            // and end.
            tvTitle.text = context.getString(R.string.trans_duration_info, item.detail)
            tvTitle.setTextColor(context.resources.getColor(R.color.colorThemeMain))
            tvTime.setTextColor(context.resources.getColor(R.color.colorThemeMain))
            imgDirection.setBackgroundResource(R.drawable.ic_start_location)
            imgLine.visibility = View.VISIBLE
        } else if (orderSort == this.data.size - 1) {
            tvTitle.text = item.detail.toString()
            tvTitle.setTextColor(context.resources.getColor(R.color.colorBlack2))
            tvTime.setTextColor(context.resources.getColor(R.color.colorBlack3))
            imgDirection.setBackgroundResource(R.drawable.ic_end_location)
            // The last point hides its connector line because no point follows it.
            imgLine.visibility = View.GONE
        } else {
            tvTitle.text = item.detail.toString()
            tvTitle.setTextColor(context.resources.getColor(R.color.colorBlack2))
            tvTime.setTextColor(context.resources.getColor(R.color.colorBlack3))
            imgDirection.setBackgroundResource(R.drawable.ic_mid_location)
            imgLine.visibility = View.VISIBLE
        }

    }
}
