/*
 * Loads an anomaly application's detail, submits accident maintenance bill numbers and audit
 * decisions, and pages through idle drivers and idle vehicles, publishing each result through
 * LiveData for observers. Each action builds a request and hands it to request with a success
 * lambda that posts to one LiveData field and an error lambda that shows errorMsg as a short
 * toast. The two paging methods keep separate page counters, and both write into the
 * TransListParam passed in, so a param object reused between them keeps whichever fields the last
 * call set.
 */
package com.solmeza.transportation.anomalyapply.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.anomalyapply.bean.AnomalyDetailBean
import com.solmeza.transportation.anomalyapply.requestbean.RatifyRequestBean
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.trans.bean.TransListItemBean
import com.solmeza.transportation.trans.bean.TransListParam
import okhttp3.MediaType
import okhttp3.RequestBody

class ExceptionApplyDetailViewModel : BaseViewModel() {
    var anomalyDetailData: MutableLiveData<AnomalyDetailBean> = MutableLiveData()
    /**
     * Receives "success" only when ratifyAnomaly's request succeeds; a failure posts nothing here.
     */
    var result: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives "sucess", spelled exactly as posted, after accidentApplySubmit succeeds, so an
     * observer comparing strings must match that spelling.
     */
    var submitCode: MutableLiveData<String> = MutableLiveData()
     //司机分页
    var drivePageList = 1
    //挂车分页
    var vehiclePageList = 1
    /**
     * Page size written into every request made by getDriverPage and getVehiclePage.
     */
    var limitList = 10
    /**
     * Holds vehicle page results from getVehiclePage, while driver pages go to mDriveListItemBean.
     */
    var mTransListItemBean = MutableLiveData<ListDataUiState<TransListItemBean>>()
    //司机列表
    var mDriveListItemBean = MutableLiveData<ListDataUiState<TransListItemBean>>()
    /**
     * Sends id and maintenanceBillNumber as a JSON body; on failure only a toast appears and
     * submitCode is not updated.
     */
    fun accidentApplySubmit(id: String, maintenanceBillNumber: String) {
        val json = JsonObject()
        json.addProperty("id",id)
        json.addProperty("maintenanceBillNumber",maintenanceBillNumber)
        val req = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        request({
            HttpRequestManger.apiService.accidentApplySubmit(req)
        },{
            submitCode.postValue("sucess")
        },{
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
        })
    }
    /**
     * Posts the detail only when the response body is non-null; a null body leaves
     * anomalyDetailData unchanged.
     */
    fun getAnomalyInfoDetail(ticketId: String, applyId: String, applyForType: String) {
        val json = JsonObject()
        json.addProperty("id",ticketId)
        json.addProperty("applyId",applyId)
        json.addProperty("applyForType",applyForType)
        val req = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        request({
            HttpRequestManger.apiService.getAnomalyDetail(req)
        },{
            it?.apply {
                anomalyDetailData.postValue(this)
            }
        },{
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
        })
    }

    fun getDriverPage(
        isRefresh: Boolean = true,
        pages: Int = 1,
        param: TransListParam,
        transportationUalification: Boolean? = false
    ) {
        // A refresh resets the counter to pages and a load-more advances it; for example, a
        // refresh with pages 1 followed by two load-mores requests pages 1, 2 and 3.
        if (isRefresh) {
            drivePageList = pages
        } else {
            drivePageList++
        }
        //控制司机+人
        if (!param.bizTypeKeyList.contains("TRUCK_DRIVER"))
            param.bizTypeKeyList.add("TRUCK_DRIVER")
            // The qualification filter is set to "YES" only when the flag is true; when it is
            // false or null, the param keeps whatever value it already had.
            if (transportationUalification==true){
            param.transportationUalification = "YES"
        }
        param.approvalStatus = "APPROVE_SUCCESS"
        param.pageSize = limitList
        param.pageIndex = drivePageList
        param.driverStatus = "IDLE"
        param.status = "ENABLE"
        // Empties the vehicle status, the field that getVehiclePage fills with IDLE.
        param.vehicleStatus = ""
        request({
            HttpRequestManger.apiService.getDriverPage(param)
        }, {
            LogUtils.debugInfo("getTripStatisticsList")
            // Nothing is posted when records is null; an empty list is still posted, with
            // isFirstEmpty true only on a refresh.
            it?.records?.apply {
                val listData =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && isEmpty(),
                        listData = it?.records!!
                    )
                mDriveListItemBean.postValue(listData)
            }
        }, {
            LogUtils.debugInfo("getConnectData:$it")
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT)
                .show()
        })
    }

    fun getVehiclePage(isRefresh: Boolean = true, pages: Int = 1, param: TransListParam) {
        if (isRefresh) {
            vehiclePageList = pages
        } else {
            vehiclePageList++
        }
        param.pageSize = limitList
        param.pageIndex = vehiclePageList
        // Swaps the status filters relative to getDriverPage: vehicles must be IDLE and
        // driverStatus is emptied.
        param.vehicleStatus = "IDLE"
        param.status = "ENABLE"
        param.driverStatus = ""
        param.approvalStatus = "APPROVE_SUCCESS"
        // Removes the business keys and the qualification filter that getDriverPage may have set
        // on the same param.
        param.bizTypeKeyList.clear()
        param.transportationUalification=""
        request({
            HttpRequestManger.apiService.getVehiclePage(param)
        }, {
            it?.records?.apply {
                val listData =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && isEmpty(),
                        listData = it?.records!!
                    )
                mTransListItemBean.postValue(listData)
            }
        }, {
            LogUtils.debugInfo("getConnectData:$it")
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT)
                .show()
        })
    }

    /**
     * Chooses the audit endpoint path from the application type and sends the RatifyRequestBean to
     * it; success sets result to "success".
     */
    fun ratifyAnomaly(type: String, ratifyRequestBean: RatifyRequestBean) {
        var url = ""
        when (type) {
            "ANOMALY_APPLY" -> url =
                "/tms-gateway/v1/accident_apply/audit"

            "CHANGE_APPLY" -> url =
                "/tms-gateway/v1/change_apply/audit"

            "COST_APPLY" -> url =
                "/tms-gateway/v1/cost_apply/audit"

        }
        request({
            HttpRequestManger.apiService.ratifyAnomaly(
                url,
                ratifyRequestBean
            )
        }, {
            result.postValue("success")
        }, {
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
        })
    }

}
