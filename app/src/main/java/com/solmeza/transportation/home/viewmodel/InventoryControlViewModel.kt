/*
 * Loads the stock list page by page and posts each page to stockListBean as a ListDataUiState.
 * getStockList sets the page number, writes the paging fields into the caller's request, then runs
 * it through request, posting the records on success and showing a toast with the error on
 * failure.
 */
package com.solmeza.transportation.home.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.home.bean.StockListBeanItem
import com.solmeza.transportation.home.requestbean.StockListRequestBean

class InventoryControlViewModel: BaseViewModel() {
    /**
     * Current page; a refresh resets it and a load-more adds one.
     */
    var pageList = 1
    var limitList = 10
    var stockListBean = MutableLiveData<ListDataUiState<StockListBeanItem>>()

    /**
     * 获取库存列表
     */
    fun getStockList(isRefresh: Boolean = true, pages: Int = 1,request:StockListRequestBean) {
        // A refresh uses pages (default 1); otherwise the next page is requested, e.g. after page
        // 2 a load-more asks for page 3.
        if (isRefresh)
            pageList = pages
        else
            pageList++
        request.apply {
            pageIndex = pageList
            pageSize = limitList
        }
        request({
            HttpRequestManger.apiService.getStockList(request)
        }, {
            LogUtils.debugInfo("getTripStatisticsList")
            it.let {

                // Nothing is posted if the response or its records are null; isFirstEmpty is true
                // only when a refresh returns no records.
                it?.records?.let { it1 ->
                    val listDataUiState = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it1.isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && it1.isEmpty(),
                        listData = it1
                    )
                    stockListBean.postValue(listDataUiState)
                }
            }
        }, {
            LogUtils.debugInfo("getConnectData:$it")
            Toast.makeText(WzApplication.context, "${it.errorMsg}", Toast.LENGTH_SHORT)
                .show()
        })
    }
}
