/*
 * Loads pages of carrier tasks for one tab and posts each result to carrierList as a
 * ListDataUiState. pageList holds the current page: a refresh sets it to the given page, and a
 * load-more call increments it before the request is sent. A successful response posts its
 * records, and a failure shows a toast and posts an empty list.
 */
package com.solmeza.transportation.carriertask.viewmodel

import androidx.lifecycle.MutableLiveData
import android.widget.Toast
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.carriertask.bean.CarrierTaskList
import com.solmeza.transportation.carriertask.requestbean.CarrierTaskListRequest

class CarrierTaskListViewModel : BaseViewModel() {
    var pageList = 1
    /**
     * Page size sent with every request.
     */
    var limitList = 10
    var carrierList: MutableLiveData<ListDataUiState<CarrierTaskList>> = MutableLiveData()
    fun getCarrierList(
        isRefresh: Boolean = true,
        pages: Int = 1,
        request: CarrierTaskListRequest,
        type: String = ""
    ) {
        if (isRefresh) {
            pageList = pages
        } else {
            // Example: after a refresh to page 1, two load-more calls request pages 2 and 3.
            pageList++
        }

        // Writes the tab and paging fields into the caller's request object in place.
        request.tabIndex = type
        request.pageIndex = pageList
        request.pageSize = limitList
        request({ HttpRequestManger.apiService.getCarrierTaskList(request) }, {

            // A null response or null records list posts nothing.
            it?.records?.let {
                // isFirstEmpty is true only when a refresh returns no records.
                val state = ListDataUiState<CarrierTaskList>(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = true,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                carrierList.postValue(state)
            }

        }, {
            LogUtils.debugInfo("getConnectData:" + it)
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
            // On error the state is always empty, and isFirstEmpty simply follows isRefresh.
            val state =
                ListDataUiState<CarrierTaskList>(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = true,
                    isFirstEmpty = isRefresh,
                    listData = arrayListOf()
                )
            carrierList.postValue(state)
        })
    }
}
