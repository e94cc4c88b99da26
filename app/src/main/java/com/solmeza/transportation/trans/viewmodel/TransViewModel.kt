/*
 * Runs transport API calls for drivers, vehicles and locations, and publishes each result to a
 * LiveData field that the UI observes. Each method gives the base `request` helper three lambdas:
 * a call on `HttpRequestManger.apiService`, a success handler that posts the response, and an
 * error handler, which is empty in most methods. Some fields are written by more than one method,
 * so observers see whichever response arrived last. Driver and vehicle paging share one page
 * counter, so a load-more continues from the page of whichever list was loaded last. `postValue`
 * is used because it can be called from any thread.
 */
package com.solmeza.transportation.trans.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.message.bean.LocationDetaileBean
import com.solmeza.transportation.trans.bean.DriverLastBean
import com.solmeza.transportation.trans.bean.LocationDataBean
import com.solmeza.transportation.trans.bean.LocationReturnBean
import com.solmeza.transportation.trans.bean.TransInitBean
import com.solmeza.transportation.trans.bean.TransListItemBean
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.trans.bean.TransLocationInit
import com.solmeza.transportation.util.CommonExt
import android.widget.Toast
import okhttp3.MediaType
import okhttp3.RequestBody

class TransViewModel:BaseViewModel() {
    /**
     * Written by both getDriverPage and getVehiclePage; the posted state carries nothing that says
     * which list it came from.
     */
    var mTransListItemBean = MutableLiveData<ListDataUiState<TransListItemBean>>()
    /**
     * Current page index. A refresh sets it to the requested page, and a load-more adds one to it.
     */
    var pageList=1
    /**
     * Page size sent as `pageSize` in every driver and vehicle page request.
     */
    var limitList=10
    /**
     * Filled by both getDriverInit and getVehicleInit.
     */
    var mTransInit = MutableLiveData<TransInitBean>()
    var mDriverLastBean = MutableLiveData<DriverLastBean>()
    /**
     * Filled by getLocationInit, getStowageLocationInit and getVehicleLocationInit.
     */
    var mTransLocationInit = MutableLiveData<List<TransLocationInit?>?>()
    /**
     * Filled by getLocationData, getVehicleData and getVinLocationData, and only when the returned
     * list is non-empty.
     */
    var mLocationData = MutableLiveData<List<LocationDataBean?>?>()
    var mLocationDetaileBean = MutableLiveData<List<LocationDetaileBean>?>()
    /**
     * Set to "success" after returnLocation succeeds. LiveData notifies observers on every post,
     * even when the string is the same as before.
     */
    var mLocationState = MutableLiveData<String?>()
    var TAG="getLocationInit"
    /**
     * On failure, shows the server's error message in a custom toast.
     */
    fun driverLatest() {
    request(
        {
        HttpRequestManger.apiService.driverLatest()
    }, {
    LogUtils.debugInfo("getTripStatisticsList")
    mDriverLastBean.postValue(it)
    }, {
        CommonExt.CustomToast(WzApplication.application,it.errorMsg.toString()).show()
        })
    }
    /**
     * The error handler is empty, so a failure is silent and mTransInit keeps its previous value.
     */
    fun getDriverInit() {
        request(
            {
                HttpRequestManger.apiService.getDriverInit()
            }, {
                LogUtils.debugInfo("getTripStatisticsList")
                mTransInit.postValue(it)
            }, {

            })
    }
    /**
     * A refresh uses `pages` (default 1), and anything else loads the next page. For example, a
     * refresh, then two load-mores, requests pages 1, 2 and 3. `param` is changed in place, so any
     * approvalStatus or status the caller set is replaced by the fixed filters below.
     */
    fun getDriverPage(isRefresh: Boolean = true,pages:Int=1, param: TransListParam) {
        pageList = if (isRefresh){
                pages
            } else {
                pageList + 1
            }
            param.pageSize=limitList
            param.pageIndex=pageList
            param.approvalStatus = "APPROVE_SUCCESS"
            param.status = "ENABLE"
            request(
                {
                    HttpRequestManger.apiService.getDriverPage(param)
                }, { it ->
                    LogUtils.debugInfo("getTripStatisticsList")
                    // If the response or its records are null, nothing is posted. hasMore is
                    // always true, so a page of 4 records with a limit of 10 still reports that
                    // more are available.
                    it?.records?.let {
                        val listDataUiState= ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = true,
                            isFirstEmpty = isRefresh && it.isEmpty(),
                            listData = it
                        )
                        mTransListItemBean.postValue(listDataUiState)
                    }
                }, {
                    // A failure is posted as isSuccess = true with an empty list, and isFirstEmpty
                    // is true only when the failed load was a refresh.
                    LogUtils.debugInfo("getConnectData:" + it)
                    Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                    val listDataUiState = ListDataUiState<TransListItemBean>(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        hasMore = true,
                        isFirstEmpty = isRefresh,
                        listData = arrayListOf()//请求失败时，我们new一个空的ArrayList给结果
                    )
                    mTransListItemBean.postValue(listDataUiState)
                }
            )
    }
    /**
     * An empty or null result shows the "no location record" toast instead of posting, so
     * mLocationData keeps its old value.
     */
    fun getLocationData(driverId: String, vin: String){
        request(
            {
                HttpRequestManger.apiService.getLocationData(driverId, vin)
            }, {
                LogUtils.debugInfo("getTripStatisticsList")
                if(!it.isNullOrEmpty())
                    mLocationData.postValue(it)
                else CommonExt.CustomToast(WzApplication.application,WzApplication.application.getString(R.string.trans_text_no_location_record)).show()
            }, {

            })
    }
    fun getLocationInit(id: String){
        request(
            {
                HttpRequestManger.apiService.getLocationInit(id)
            }, {
                LogUtils.debugInfo("getTripStatisticsList")
                // Logs the VIN of each returned entry before posting the whole list.
                for (i in it!!.indices) {
                    LogUtils.debugInfo(TAG, "vin::" + it[i]!!.vin)
                }
                mTransLocationInit.postValue(it)
            }, {

            })
    }

    /**
     * 装车单实时位置初始化
     */
    fun getStowageLocationInit(stowageOrderNo: String){
        // Posts to the same field as the other location-init methods, without the per-VIN logging.
        request(
                {
                    HttpRequestManger.apiService.stowageTrackInit(stowageOrderNo)
                }, {
            mTransLocationInit.postValue(it)
        }, {

        })
    }
    /**
     * Handles results the same way as getLocationData, but the query is keyed by vehicleId instead
     * of driverId.
     */
    fun getVehicleData(vehicleId: String, vin: String) {
        request(
            {
                HttpRequestManger.apiService.getVehicleData(vehicleId, vin)
            }, {
                LogUtils.debugInfo("getTripStatisticsList")
                if(!it.isNullOrEmpty())
                    mLocationData.postValue(it)
                else CommonExt.CustomToast(WzApplication.application,WzApplication.application.getString(R.string.trans_text_no_location_record)).show()
            }, {

            })
    }
    /**
     * Shares mTransInit with getDriverInit, so the last of the two to finish decides its value.
     */
    fun getVehicleInit() {
        request(
            {
                HttpRequestManger.apiService.getVehicleInit()
            }, {
                LogUtils.debugInfo("getTripStatisticsList")
                mTransInit.postValue(it)
            }, {

            })
    }
    /**
     * Uses the same paging as getDriverPage and the same pageList. For example, after driver page
     * 3, a vehicle load-more requests page 4.
     */
    fun getVehiclePage(isRefresh: Boolean = true,pages:Int=1, param: TransListParam){

        pageList = if (isRefresh){
            pages
        } else {
            pageList + 1
        }
        param.pageSize=limitList
        param.pageIndex=pageList
        param.approvalStatus = "APPROVE_SUCCESS"
        param.status = "ENABLE"
        request(
            {
                HttpRequestManger.apiService.getVehiclePage(param)
            }, { it ->
                LogUtils.debugInfo("getTripStatisticsList")
                it?.records?.let {
                    val listDataUiState= ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it
                    )
                    mTransListItemBean.postValue(listDataUiState)
                }
            }, {
                LogUtils.debugInfo("getConnectData:" + it)
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                val listDataUiState = ListDataUiState<TransListItemBean>(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = true,
                    isFirstEmpty = isRefresh,
                    listData = arrayListOf()//请求失败时，我们new一个空的ArrayList给结果
                )
                mTransListItemBean.postValue(listDataUiState)
            }
        )
    }

    //获取某VIN的轨迹数据
    fun getVehicleLocationData(vin:String, vehiclLicense:String, startTime:String, endTime:String, shipType:String, trackType:String) {
        // Builds the JSON body by hand. All six values are sent as strings under these exact keys,
        // including "vehiclLicense".
        val `object` = JsonObject()
        `object`.addProperty("vin", vin)
        `object`.addProperty("vehiclLicense", vehiclLicense)
        `object`.addProperty("startTime", startTime)
        `object`.addProperty("endTime", endTime)
        `object`.addProperty("shipType", shipType)
        `object`.addProperty("trackType", trackType)
        // The JSON text is sent as the raw request body, typed application/json.
        val body = RequestBody.create(
            MediaType.parse("application/json"), `object`.toString()
        )
        request(
            {
                HttpRequestManger.apiService.getVehicleLocationData(body)
            }, {
                LogUtils.debugInfo("getTripStatisticsList")
                // Posts the response even when it is null or empty, unlike the other location
                // queries.
                mLocationDetaileBean.postValue(it)
            }, {

            })
    }
    //获取实时位置初始化
    fun getVehicleLocationInit(id:String) {
        // Does the same as getLocationInit but calls a different endpoint and uses a different log
        // label.
        request(
            {
                HttpRequestManger.apiService.getVehicleLocationInit(id)
            }, {
                LogUtils.debugInfo("getVehicleLocationInit")
                for (i in it!!.indices) {
                    LogUtils.debugInfo(TAG, "getVehicleLocationInit vin::" + it[i]!!.vin)
                }
                mTransLocationInit.postValue(it)
            }, {

            })
    }
    //vin 实时定位查询
    fun getVinLocationData(vin:String) {
        // A null response and an empty list both lead to the "no location record" toast. Only a
        // list with at least one entry is posted.
        request(
            {
                HttpRequestManger.apiService.vinLocationRecord(vin)
            }, {
                LogUtils.debugInfo("getTripStatisticsList")
                if (it != null) {
                    if(it.size>0)
                        mLocationData.postValue(it)
                    else CommonExt.CustomToast(WzApplication.application,WzApplication.application.getString(R.string.trans_text_no_location_record)).show()
                }else{
                    CommonExt.CustomToast(WzApplication.application,WzApplication.application.getString(R.string.trans_text_no_location_record)).show()
                }
            }, {

            })
    }
    /**
     * On success, shows the response's toString in a toast and then signals mLocationState. On
     * failure, it shows only the error message, and mLocationState is left unchanged.
     */
    fun returnLocation(body: LocationReturnBean) {
        request(
            {
                HttpRequestManger.apiService.returnLocation(body)
            }, {
                LogUtils.debugInfo("getTripStatisticsList")
                CommonExt.CustomToast(WzApplication.application,it.toString()).show()
                mLocationState.postValue("success")
            }, {
                CommonExt.CustomToast(WzApplication.application,it.errorMsg.toString()).show()
            })
    }
}
