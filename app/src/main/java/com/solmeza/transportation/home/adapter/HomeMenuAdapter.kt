/*
 * Binds home menu entries, each with a background resource, an icon loaded through Glide, a title,
 * a description and a count badge.
 */
package com.solmeza.transportation.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.base.adapter.MyBaseAdapter
import com.solmeza.transportation.home.bean.HomeMenuBean

/**
 * 首页功能菜单
 */
class HomeMenuAdapter : MyBaseAdapter<HomeMenuBean, BaseViewHolder>(R.layout.adapter_home_menu) {

    override fun convert(holder: BaseViewHolder, item: HomeMenuBean) {
        // backSource is passed as a resource id, so it must name a drawable or color resource.
        holder.getView<RelativeLayout>(R.id.home_menu_backL).setBackgroundResource(item.backSource)
        val iconImageView = holder.getView<ImageView>(R.id.home_menu_iconIv)
        Glide.with(context).load(item.icon).into(iconImageView)

        holder.getView<TextView>(R.id.title_itemTv).text = item.title
        holder.getView<TextView>(R.id.des_itemTv).text = item.des
        // The badge belongs only to the exception entry, matched by the title HomeFragment gives it.
        if(item.title == context.getString(R.string.home_menu_exception)) {
            // A count of zero hides the badge; any other value is shown as its number.
            if(item.anomalyNum == 0) {
                holder.getView<TextView>(R.id.tipNumTv).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.tipNumTv).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tipNumTv).text = item.anomalyNum.toString()
            }
        } else {
            // Hiding here as well matters because a recycled view last bound to the exception
            // entry would otherwise keep its badge.
            holder.getView<TextView>(R.id.tipNumTv).visibility = View.GONE
        }
    }
}
