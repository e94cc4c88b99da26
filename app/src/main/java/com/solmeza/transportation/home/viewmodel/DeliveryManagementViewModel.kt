/*
 * Handles two delivery requests and reports their results through LiveData. bundMaterial gathers
 * the ids of the given materials into a JSON body of the form {"itemIds":[...]}. On success it
 * posts a fixed string to bundBean, which serves only as a signal. getDeliveryPage pages through
 * the delivery search using the shared pageList counter, which is advanced before a load-more
 * request and stepped back when that request fails. Each page arrives in mDeliveryManagerListBean
 * as a ListDataUiState.
 */
package com.solmeza.transportation.home.viewmodel

import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.carriertask.bean.MaterialDetailBean
import com.solmeza.transportation.home.requestbean.DeleveryManegerRequestBean

import okhttp3.MediaType
import okhttp3.RequestBody

class DeliveryManagementViewModel:BaseViewModel() {

    // 页码
    var pageList = 1
    /**
     * Written into every search request as pageSize.
     */
    var limitList = 10
    /**
     * A successful page posts its records. A failed load-more posts an empty state with isSuccess
     * false. A failed refresh posts nothing here and only shows a toast.
     */
    var mDeliveryManagerListBean  = MutableLiveData<ListDataUiState<MaterialDetailBean>>()

    var bundBean = MutableLiveData<String>()

    /**
     * Ids are added in list order and duplicates are kept. An empty list still sends
     * {"itemIds":[]}.
     */
    fun bundMaterial(dateList: List<MaterialDetailBean>) {
        val array = JsonArray()
        dateList.forEach {
            array.add(it.id)
        }
        val jsonObject = JsonObject()
        jsonObject.add("itemIds",array)

        val paymentRecord: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        request(
            { HttpRequestManger.apiService.bundDelivery(paymentRecord) },
            {bean->
                bundBean.postValue("sss")
            },
            {
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
            }
        )
    }
    /**
     * Worked example: with pageList at 3, a load-more asks for page 4, and if it fails pageList
     * goes back to 3. A refresh sets the page to the pages argument, which is 1 by default.
     */
    fun getDeliveryPage(isRefresh: Boolean = true, pages: Int = 1, param: DeleveryManegerRequestBean) {
        if (isRefresh) {
            pageList = pages
        } else {
            pageList++
        }
        // This writes into the caller's param object, so its page fields change after the call.
        param.pageSize = limitList
        param.pageIndex = pageList

        request(
            {
                HttpRequestManger.apiService.searchDelivery(param)
            },
            {bean->
                LogUtils.debugInfo("getTripStatisticsList")
                bean?.run {
                    // Null records post nothing on refresh; on load-more they roll the page back and post a failed state.
                    records?.let {
                        // hasMore is always true, and isFirstEmpty is true only when a refresh
                        // returns an empty list.
                        mDeliveryManagerListBean.postValue(
                            ListDataUiState(
                                isSuccess = true,
                                isRefresh = isRefresh,
                                isEmpty = it.isEmpty(),
                                hasMore = true,
                                isFirstEmpty = isRefresh && it.isEmpty(),
                                listData = it
                            )
                        )
                    }
                }
                // This also covers a null bean, so a load-more without records is rolled back the
                // same way as a failed request.
                if (bean?.records == null) postLoadMoreFailure(isRefresh)
            },
            {
                LogUtils.debugInfo("getConnectData:" + it)
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                postLoadMoreFailure(isRefresh)
            }
        )
    }

    private fun postLoadMoreFailure(isRefresh: Boolean) {
        // On a refresh there is no page to roll back and no state is posted.
        if (isRefresh) return
        // Undoes the increment in getDeliveryPage, so the next load-more asks for the same page
        // again.
        pageList--
        mDeliveryManagerListBean.postValue(
            ListDataUiState(
                isSuccess = false,
                isRefresh = false,
                isEmpty = true,
                hasMore = true,
                isFirstEmpty = false,
                listData = arrayListOf<MaterialDetailBean>()
            )
        )
    }
}
