/*
 * Adapter base in which every row uses one layout, chosen by currentItemType from the layouts
 * registered with addItemType.
 */
package com.solmeza.transportation.base

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.base.adapter.MyBaseAdapter

abstract class MyBaseMutiItemAdapter<T : MultiItemEntity, VH : BaseViewHolder>
    (data: MutableList<T>? = null) :
    MyBaseAdapter<T, VH>(0, data) {

    private val layouts by lazy(LazyThreadSafetyMode.NONE){ SparseIntArray() }

    var currentItemType = 0
    /**
     * 添加布局类型
     * @param type Int 布局类型
     * @param layoutResId Int 对应布局类型的布局
     */
    fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    /**
     * 获取数据类型
     * @param position Int
     * @return Int
     */
    override fun getDefItemViewType(position: Int): Int {
        // The position is ignored, so all rows share the type last set by setCurrentType, which is
        // 0 by default.
        return currentItemType
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutId = layouts[viewType]
        // SparseIntArray returns 0 for a key that was never added, so a type without a prior
        // addItemType call fails here with IllegalArgumentException.
        require(layoutId != 0) { "ViewType: " + viewType + " found layoutResId，please use addItemType() first!" }
        return createBaseViewHolder(parent, layoutId)
    }

    fun setCurrentType(currentTypestate: Int = 0) {
        currentItemType = currentTypestate
    }

}
