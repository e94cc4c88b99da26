/*
 * Fetches one page of stock records and publishes it as list UI state. getStockList sets the
 * shared page counter, writes the page index and size onto the caller's request, and runs the call
 * through request. On success the records are wrapped in ListDataUiState and posted to
 * stockListBean; on failure a toast is shown. A load-more call advances whatever page the previous
 * call left.
 */
package com.solmeza.transportation.collectionmanagement.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.collectionmanagement.bean.Record
import com.solmeza.transportation.collectionmanagement.bean.StockListRequestModel
import com.solmeza.transportation.util.CommonExt

class FactorySelfInspectionViewModel : BaseViewModel() {

    /**
     * Shared across calls: after a refresh with pages = 1, the next load-more requests page 2.
     */
    var pageList: Int = 1
    var limitList: Int = 10
    var stockListBean: MutableLiveData<ListDataUiState<Record>> = MutableLiveData()

    /**
     * 车辆委托出入库列表查询
     */
    fun getStockList(isRefresh: Boolean = true, pages: Int = 1, request: StockListRequestModel) {
        if (isRefresh) {
            //刷新,重置pages
            pageList = pages
        } else {
            //不是刷新就page++
            pageList++
        }
        // The caller's request object is changed in place.
        request.pageIndex = pageList
        request.pageSize = limitList
        request({ HttpRequestManger.apiService.getStockList(request) }, { resultBean ->
            resultBean?.let {
                // A null result or a null records list posts nothing.
                it.records?.let {
                    val listData =
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = true,
                            isFirstEmpty = isRefresh && it.isEmpty(),
                            listData = it
                        )
                    stockListBean.postValue(listData)
                }
            }
        }, {
            CommonExt.CustomToast(
                WzApplication.context,
                it.errorMsg.toString()
            ).show()
        })
    }


}
