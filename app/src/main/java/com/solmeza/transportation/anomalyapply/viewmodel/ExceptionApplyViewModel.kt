/*
 * Loads the anomaly-apply initial data and pages through the anomaly list over HTTP, publishing
 * each result through LiveData for observers. Both calls pass a success and a failure handler to
 * the base request helper, and failures are shown as toasts. The list call keeps its current page
 * in pageList, so whether a call refreshes or loads more depends on the calls before it.
 */
package com.solmeza.transportation.anomalyapply.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.anomalyapply.bean.AnomalyInitBean
import com.solmeza.transportation.anomalyapply.bean.AnomalyListItem
import com.solmeza.transportation.anomalyapply.requestbean.AnomalyListRequestBean
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.util.CommonExt

class ExceptionApplyViewModel : BaseViewModel() {
    var anomalyInitBean = MutableLiveData<AnomalyInitBean>()
    var pageList: Int = 1
    var limitList: Int = 10
    var anomalyList = MutableLiveData<ListDataUiState<AnomalyListItem>>()
    fun anomalyInit() {
        request({
            HttpRequestManger.apiService.anomalyApplyInit("NO")
        }, {
            anomalyInitBean.postValue(it)
        }, {
            CommonExt.CustomToast(WzApplication.application, it.errorMsg).show()
        })
    }


    fun getAnomalyList(
        isRefresh: Boolean = true,
        pages: Int = 1,
        request: AnomalyListRequestBean
        ) {
        // On refresh the page resets to pages (default 1); otherwise it is pre-incremented, e.g. 1
        // becomes 2, before the request is sent.
        pageList = if (isRefresh) pages else ++pageList
        // The caller's request bean is changed in place, so it keeps this page and a size of 10
        // afterwards.
        request.pageIndex = pageList;
        request.pageSize = limitList
        // The qualifier is needed because the parameter named request hides the request function.
        this.request(
            { HttpRequestManger.apiService.getAnomalyList(request) },
            {
                LogUtils.debugInfo("getTripStatisticsList")
                // A null response or null records posts nothing, so observers get no update;
                // isFirstEmpty is true only when a refresh returns no records.
                it?.records?.let { it1 ->
                    anomalyList.postValue(
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it1.isEmpty(),
                            hasMore = true,
                            isFirstEmpty = isRefresh && it1.isEmpty(),
                            listData = it1
                        )
                    )
                }
            },
            {
                //请求失败
                LogUtils.debugInfo("getConnectData:" + it)
                Toast.makeText(WzApplication.context,it.errorMsg.toString(),Toast.LENGTH_SHORT).show()
            }
        )
    }

}
