/*
 * Feeds banner items into the banner widget, inflating one image item per page and loading each
 * page's URL through GlideUtils.
 */
package com.solmeza.transportation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.home.bean.BannerBean
import com.solmeza.transportation.util.GlideUtils
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页 banner 图
 */
class HomeBannerAdapter(data: List<BannerBean>?) :
    BannerAdapter<BannerBean, BaseViewHolder>(data) {

    override fun setDatas(datas: MutableList<BannerBean>?) {
        // Refreshing after replacing the data makes the banner redraw with the new list.
        super.setDatas(datas)
        notifyDataSetChanged()
    }

    override fun onBindView(
        holder: BaseViewHolder,
        homeBannerDataBean: BannerBean,
        position: Int,
        size: Int
    ) {
        val bannerImageView = holder.getView<ImageView>(R.id.banner_item_image)
        val imgUrl: String? = homeBannerDataBean.url
        imgUrl?.let {
            if(it.contains("https")) {
                GlideUtils.loadCircleConerCeterImage(holder.itemView.context, it, bannerImageView)
            } else {
                GlideUtils.loadCircleConerCeterImage(holder.itemView.context, imgUrl.replace("http", "https"), bannerImageView)

            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent?.context).inflate(R.layout.adapter_home_banner, parent, false)
        )
    }
}
