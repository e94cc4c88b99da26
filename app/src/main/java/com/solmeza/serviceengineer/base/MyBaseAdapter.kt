/*
 * Base list adapter built on BaseQuickAdapter with its load-more module, adding helpers for paged
 * loading and for empty or network-error states. Callers fill the first page with setMyList,
 * append later pages with addMoreData, and call showLoadMoreFailView when a request fails, passing
 * whether that request was a load-more.
 */
package com.solmeza.serviceengineer.base

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.serviceengineer.R
import com.solmeza.transportation.util.LogUtils

abstract class MyBaseAdapter<T, VH : BaseViewHolder>(@LayoutRes private val layoutResId: Int, data: MutableList<T>? = null) : BaseQuickAdapter<T, VH>(layoutResId, data),
    LoadMoreModule {

    /**
     * Replaces all items; on null or empty input the list is cleared and the empty layout is shown
     * instead.
     */
    fun setMyList(list: Collection<T>?) {
        setList(list)
        if (list.isNullOrEmpty()) {
            setEmptyView(R.layout.layout_empty_1)
        }
    }

    fun addMoreData(newData: Collection<T>?) {
        // A null page only finishes the current load-more, leaving the items and the more-to-load
        // state unchanged.
        if (newData == null) {
            loadMoreModule?.loadMoreComplete()
        } else {
            addData(newData)
            // fewer than a page of items means there is nothing more to load
            if (newData.size < 10) {
                // With 10 as the page size, a page of 7 items ends paging here, while a page of 10
                // keeps paging open.
                loadMoreModule?.loadMoreEnd()
            } else {
                loadMoreModule?.loadMoreComplete()
            }
        }
    }

    fun getNetErrorView(onClick: View.OnClickListener): View? {
        // Returns null when no RecyclerView is held, since inflation needs its context and parent.
        weakRecyclerView.get()?.let {
            val view = LayoutInflater.from(it.context).inflate(R.layout.layout_neterror, it, false)
            val reloadBtn = view.findViewById<Button>(R.id.mReloadBtnF)
            reloadBtn.setOnClickListener(onClick)
            return view
        }
        return null
    }

    fun showLoadMoreFailView(loadMore: Boolean, onClick: View.OnClickListener) {
        if (loadMore) {
            loadMoreModule?.loadMoreFail()
        } else {
            // A failed first load clears the items so the error view takes the place of the list;
            // only the inflated view gets the reload listener, while the fallback layout gets
            // none.
            setList(null)
            getNetErrorView(onClick)?.let {
                setEmptyView(it)
            } ?: let {
                LogUtils.e("MyBaseAdapter showLoadMoreFailView")
                setEmptyView(R.layout.layout_neterror)
            }
        }
    }

}
