/*
 * Extends BaseQuickAdapter with load-more support and helpers that set paging state and empty
 * views. Callers pass each fetched page to addMoreData, or replace the contents with setMyList. A
 * failed fetch goes to showLoadMoreFailView, which either marks the load-more footer as failed or
 * clears the list and shows a retry view.
 */
package com.solmeza.transportation.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R
import com.solmeza.transportation.util.LogUtil

abstract class MyBaseAdapter<T, VH : BaseViewHolder>(@LayoutRes private val layoutResId: Int, data: MutableList<T>? = null)
    : BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule {
    fun addMoreData(newData: Collection<T>?) {
        // A null page only finishes the current load-more step and adds no rows.
        if (newData == null) {
            loadMoreModule.loadMoreComplete()
        } else {
            addData(newData)
            // fewer items than a full page means there is nothing more to load
            if (newData.size < 10) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }
    }

    fun getNetErrorView(onClick: View.OnClickListener): View? {
        // Returns null when the adapter is not attached to a RecyclerView, because inflation needs
        // that view's context.
        return recyclerViewOrNull?.let {
            LayoutInflater.from(it.context).inflate(R.layout.empty_net_error, it, false).also { v ->
                v.findViewById<Button>(R.id.btn_retry).setOnClickListener(onClick)
            }
        }
    }

    fun setMyList(list: Collection<T>?) {
        setList(list)
        if (list == null || list.isEmpty()) {
            setEmptyView(R.layout.empty_no_data)
        }
    }

    fun showLoadMoreFailView(loadMore: Boolean, onClick: View.OnClickListener) {
        if (loadMore) {
            loadMoreModule.loadMoreFail()
        } else {
            setList(null)
            val netErrorView = getNetErrorView(onClick)
            // The layout-id empty view used here gets no retry listener.
            if (netErrorView == null) {
                LogUtil.logInfo("MyBaseAdapter showLoadMoreFailView")
                setEmptyView(R.layout.empty_net_error)
            } else {
                setEmptyView(netErrorView)
            }
        }
    }
}
