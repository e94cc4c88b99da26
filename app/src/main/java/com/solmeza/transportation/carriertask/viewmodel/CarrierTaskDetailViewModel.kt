/*
 * Runs carrier-task actions against HttpRequestManger.apiService and publishes each outcome
 * through its own LiveData field. Every call to the base request helper takes a request block, a
 * success callback that posts to LiveData, and an error callback that shows a toast with errorMsg.
 * The paged carrier list keeps its page counter in pageList, so refresh and load-more calls must
 * go through the same instance. Location reporting is handed to LocationLicenseHelper together
 * with deliveryOrderNoList.
 */
package com.solmeza.transportation.carriertask.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.carriertask.bean.CarrierListBeanItem
import com.solmeza.transportation.carriertask.bean.CarrierTaskDetailBean
import com.solmeza.transportation.carriertask.bean.SignResultBean
import com.solmeza.transportation.carriertask.requestbean.CarrierListRequestBean
import com.solmeza.transportation.report.manage.LocationLicenseHelper
import com.solmeza.transportation.util.CommonExt
import okhttp3.MediaType
import okhttp3.RequestBody

class CarrierTaskDetailViewModel : BaseViewModel() {
    /**
     * Filled only by getCarrierTaskDetail, with the detail bean exactly as the server returns it.
     */
    var carrierTaskDetailBean: MutableLiveData<CarrierTaskDetailBean> = MutableLiveData()
    /**
     * Holds only the fixed marker "success". Observers react to each post, because LiveData
     * notifies on every post even when the value is unchanged.
     */
    var acceptTask: MutableLiveData<String> = MutableLiveData()

    fun takeCarrierTask(stowageOrderNo: String) {
        request({
            // the request carries an empty JSON object as its body
            val jsonObject: JsonElement = JsonObject()
            // The body text is the serialized object, "{}", sent with an application/json media
            // type.
            val requestFile = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
            HttpRequestManger.apiService.takeCarrierTask(stowageOrderNo, requestFile)
        }, {
            // postValue can be called from any thread, so it does not depend on which thread the
            // callback runs on.
            acceptTask.postValue("success")
        }, {
            CommonExt.CustomToast(WzApplication.application,
                "${it.errorMsg}").show()
        })
    }

    fun getCarrierTaskDetail(orderNo: String) {
        request({
            HttpRequestManger.apiService.getCarrierDetail(orderNo)
        }, {
            carrierTaskDetailBean.postValue(it)
        }, {
            CommonExt.CustomToast(WzApplication.application,
                "${it.errorMsg}").show()

        })
    }


    var conform: MutableLiveData<String> = MutableLiveData()

    fun conformDelivery(stowageOrderNo: String) {
        request({
            HttpRequestManger.apiService.conformDelivery(stowageOrderNo)
        }, {
            conform.postValue("success")
        }, {
            CommonExt.CustomToast(WzApplication.application,
                "${it.errorMsg}").show()
        })
    }

    /**
     * One-based page counter that is sent as pageIndex. limitList is sent as pageSize.
     */
    var pageList: Int = 1
    var limitList: Int = 10
    var mCarrierListItemBean: MutableLiveData<ListDataUiState<CarrierListBeanItem>> =
        MutableLiveData()

    fun getCarrierPage(isRefresh: Boolean = true, pages: Int = 1, param: CarrierListRequestBean) {
        // The counter changes before the request is sent. For example, a refresh with pages = 1
        // sets it to 1, and the next call with isRefresh = false sends pageIndex 2 with pageSize
        // 10.
        if (isRefresh) pageList = pages else pageList++
        param.pageSize = limitList
        param.pageIndex = pageList
        request({
            HttpRequestManger.apiService.getCarrierList(param)
        }, {
            LogUtils.debugInfo("getTripStatisticsList")
            // If the response or its records are null, nothing is posted and observers receive no
            // update for this page.
            it?.records?.apply {
                // isFirstEmpty is true only when a refresh returns no records, which separates an
                // empty first load from an exhausted later page.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty(),
                    hasMore = true,
                    isFirstEmpty = isRefresh && isEmpty(),
                    listData = this
                )
                mCarrierListItemBean.postValue(listDataUiState)
            }
        }, {
            LogUtils.debugInfo("getConnectData:$it")
            // This error path shows a platform Toast through WzApplication.context, while the
            // other calls use CustomToast.
            Toast.makeText(WzApplication.context, "${it.errorMsg}", Toast.LENGTH_SHORT)
                .show()
        }
        )
    }

    var assignCarrier: MutableLiveData<String> = MutableLiveData()
    fun assignCarrier(stowageOrderNo: String, carrierId: String) {
        request({
            HttpRequestManger.apiService.assignCarrier(stowageOrderNo, carrierId)
        },
            {
                // The marker here is uppercase "SUCCESS", unlike the lowercase "success" used by
                // the earlier calls, so observers that compare the text must match its case.
                assignCarrier.postValue("SUCCESS")
            },
            {
                CommonExt.CustomToast(WzApplication.application, "${it.errorMsg}").show()
            })
    }

    var arrivalConfirmation: MutableLiveData<String> = MutableLiveData()
    fun arrivalConfirmation(deliveryOrderNo: String) {
        request({
            HttpRequestManger.apiService.arrivalConfirmation(deliveryOrderNo)
        }, {
            arrivalConfirmation.postValue("SUCCESS")
        }, {
            CommonExt.CustomToast(WzApplication.application, "${it.errorMsg}").show()
        })
    }

    var signResultBean: MutableLiveData<SignResultBean> = MutableLiveData()
    /**
     * The verify flag is passed to the server unchanged, and the returned SignResultBean is posted
     * as it is.
     */
    fun stowageSign(stowageOrderNo: String, verify: Boolean) {
        request({
            HttpRequestManger.apiService.stowageSign(stowageOrderNo, verify)
        }, {
            signResultBean.postValue(it)
        }, {
            CommonExt.CustomToast(WzApplication.application, "${it.errorMsg}").show()
        })
    }

    var deliveryOrderNoList: MutableLiveData<List<String>> = MutableLiveData()
    fun isNeedPostLocation() {
        // Passes this view model and deliveryOrderNoList to LocationLicenseHelper.request. No
        // request is made directly here.
        LocationLicenseHelper.request(this, deliveryOrderNoList)
    }

}
