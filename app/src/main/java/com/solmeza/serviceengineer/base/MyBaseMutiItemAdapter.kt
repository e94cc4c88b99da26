/*
 * Multi-type adapter that maps view types to layouts registered with addItemType, passing layout 0
 * to the base because layouts come from that map. The view type comes from one adapter-wide value
 * set by setCurrentType rather than from each item, so all rows are built with the current type's
 * layout, which must be registered first.
 */
package com.solmeza.serviceengineer.base

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.LazyThreadSafetyMode

abstract class MyBaseMutiItemAdapter<T : MultiItemEntity, VH : BaseViewHolder>(data: MutableList<T>? = null) : MyBaseAdapter<T, VH>(0, data) {
    private val layouts: SparseIntArray by lazy(LazyThreadSafetyMode.NONE) {
        SparseIntArray()
    }

    var currentItemType = 0

    fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int {
        return currentItemType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutResId = layouts.get(viewType)
        // SparseIntArray.get returns 0 for an unknown key, so a missing registration fails here
        // with IllegalArgumentException.
        require(layoutResId != 0) { "ViewType: $viewType found layoutResId\uff0cplease use addItemType() first!" }
        return createBaseViewHolder(parent, layoutResId)
    }

    fun setCurrentType(currentTypestate : Int = 0){
        currentItemType = currentTypestate
    }
}
