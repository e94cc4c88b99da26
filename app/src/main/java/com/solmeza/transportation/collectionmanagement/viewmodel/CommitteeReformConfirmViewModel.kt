/*
 * Pages through the stock query: getStockList picks the page number, writes it and the page size
 * into the caller's request, calls the API, and posts the returned records to stockListBean as a
 * ListDataUiState, or shows a toast on failure.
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

class CommitteeReformConfirmViewModel : BaseViewModel() {

    var pageList: Int = 1
    var limitList = 10

    // 库存查询 分页列表数据
    var stockListBean = MutableLiveData<ListDataUiState<Record>>()

    fun getStockList(
        isRefresh: Boolean = true,
        pages: Int = 1,
        request: StockListRequestModel,
    ) {
        // A refresh restarts at pages; otherwise the next page is taken, so after pages 1 and 2 a
        // load-more asks for page 3.
        pageList = if (isRefresh) pages else pageList + 1
        request.pageIndex = pageList
        request.pageSize = limitList

        request({ HttpRequestManger.apiService.getStockList(request) }, {
            it?.let {
                // Nothing is posted when the response or its records are null, so observers get no
                // update for that call.
                it.records?.let { list ->
                    stockListBean.postValue(
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = list.isEmpty(),
                            hasMore = true,
                            isFirstEmpty = isRefresh && list.isEmpty(),
                            listData = list
                        )
                    )
                }
            }
        }, {
            // Errors only produce a toast; stockListBean is left unchanged.
            CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()

        })
    }

}
