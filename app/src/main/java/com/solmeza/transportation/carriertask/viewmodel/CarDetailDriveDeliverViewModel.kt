/*
 * Manages driver and vehicle assignment for one stowage order and sends the results to the screen
 * as LiveData. Each call goes through request to the api service and shows a toast with errorMsg
 * if it fails. A successful assignment or unbinding reloads the material list, so the screen shows
 * the server's current state. Driver and vehicle pickers page through results with separate page
 * counters but the same page size. assignDrive and unBundCar reload using the order number stored
 * by the last getMaterialList call, so getMaterialList must run first.
 */
package com.solmeza.transportation.carriertask.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.carriertask.bean.AssignDriveRequestBean
import com.solmeza.transportation.carriertask.bean.MaterialDetailBean
import com.solmeza.transportation.carriertask.requestbean.UnbundCarRequestBean
import com.solmeza.transportation.trans.bean.TransListItemBean
import com.solmeza.transportation.trans.bean.TransListParam
import com.solmeza.transportation.util.CommonExt

class CarDetailDriveDeliverViewModel : BaseViewModel() {
    var materialList: MutableLiveData<List<MaterialDetailBean>> = MutableLiveData()
    /**
     * Page index of the last driver request. A refresh resets it and a load-more increments it.
     */
    var drivePageList = 1
    var vehiclePageList = 1
    /**
     * Page size sent with both driver and vehicle page requests.
     */
    var limitList = 10
    /**
     * Set only by getMaterialList and read by assignDrive and unBundCar when they reload. It stays
     * empty until getMaterialList has run.
     */
    var stowageOrderNo = ""

    var mTransListItemBean: MutableLiveData<ListDataUiState<TransListItemBean>> = MutableLiveData()
    var mDriveListItemBean: MutableLiveData<ListDataUiState<TransListItemBean>> = MutableLiveData()


    //大车指派
    fun assignBigCarDrive(stowageOrderNo: String, driveId: String, carId: String) {
        request({
            HttpRequestManger.apiService.assignCarAndDrive(stowageOrderNo, driveId, carId)
        }, {
            // Reloads with the order number passed in, which also replaces the stored
            // stowageOrderNo.
            getMaterialList(stowageOrderNo)
        }, {
            CommonExt.CustomToast(WzApplication.application, "${it.errorMsg}").show()
        })
    }

    //指派司机
    fun assignDrive(driveId: String, carIds: List<MaterialDetailBean>) {
        val bean = AssignDriveRequestBean()
        bean.driverId = driveId
        // Every selected entry must have a non-null id, because the request bean is built before
        // anything is sent.
        carIds.forEach { bean.itemIds.add(it.id!!) }
        request({
            HttpRequestManger.apiService.assignDrive(bean)
        }, {
            // operation-success message
            CommonExt.CustomToast(WzApplication.application, WzApplication.application.getString(R.string.operation_success)).show()
            getMaterialList(stowageOrderNo)
        }, {
            CommonExt.CustomToast(WzApplication.application, "${it.errorMsg}").show()
        })
    }

    /**
     * 司机分页
     */
    fun getDriverPage(
        isRefresh: Boolean = true,
        pages: Int = 1,
        param: TransListParam,
        isBigCar: Boolean? = false,
        transportationUalification: Boolean? = false,
        isAutomotive: Boolean? = false
    ) {
        // A refresh goes to the given page, which defaults to 1. A load-more asks for the next
        // page after the last request: after pages 1 and 2 it asks for 3.
        if (isRefresh) {
            drivePageList = pages
        } else {
            drivePageList++
        }

        // Cleared first so keys from an earlier call on the same param do not pile up. With the
        // defaults the keys are SHIPPER and DELIVERER. Big car gives only TRUCK_DRIVER.
        // isAutomotive true or null gives only SHIPPER.
        param.bizTypeKeyList.clear()
        if (isBigCar == true) {
            param.bizTypeKeyList.add("TRUCK_DRIVER")
        } else {
            param.bizTypeKeyList.add("SHIPPER")
            if (isAutomotive == false) {
                param.bizTypeKeyList.add("DELIVERER")
            }
        }
        // Set only when true. Otherwise the field keeps whatever value the param already held.
        if (transportationUalification == true) {
            param.transportationUalification = "YES"
        }
        param.approvalStatus = "APPROVE_SUCCESS"
        param.pageSize = limitList
        param.pageIndex = drivePageList
        param.driverStatus = "IDLE"
        param.status = "ENABLE"
        // Clears a vehicle status filter such as the IDLE that getVehiclePage writes into a param.
        param.vehicleStatus = ""

        request({
            HttpRequestManger.apiService.getDriverPage(param)
        }, {
            LogUtils.debugInfo("getTripStatisticsList")
            // Nothing is posted when the result or its records are null. hasMore is always true,
            // so observers see the end of the data only as an empty page.
            if (it?.records != null) {
                val listDataUiState: ListDataUiState<TransListItemBean> = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.records.isEmpty(),
                    hasMore = true,
                    isFirstEmpty = isRefresh && it.records.isEmpty(),
                    listData = it.records,
                )
                // postValue hands the value to observers on the main thread, whichever thread this
                // callback runs on.
                mDriveListItemBean.postValue(listDataUiState)
            }
        }, {
            LogUtils.debugInfo("getConnectData:$it")
            Toast.makeText(WzApplication.context, "${it.errorMsg}", Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * 车辆分页
     */
    fun getVehiclePage(isRefresh: Boolean = true, pages: Int = 1, param: TransListParam) {
        if (isRefresh) {
            vehiclePageList = pages
        } else {
            vehiclePageList++
        }
        param.pageSize = limitList
        param.pageIndex = vehiclePageList
        param.vehicleStatus = "IDLE"
        param.status = "ENABLE"
        // These lines clear the driver-side filters that getDriverPage may have left on the same
        // param.
        param.driverStatus = ""
        param.approvalStatus = "APPROVE_SUCCESS"
        param.bizTypeKeyList.clear()
        param.transportationUalification = ""

        request({
            HttpRequestManger.apiService.getVehiclePage(param)
        }, {
            if (it?.records != null) {
                val listDataUiState: ListDataUiState<TransListItemBean> = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.records.isEmpty(),
                    hasMore = true,
                    isFirstEmpty = isRefresh && it.records.isEmpty(),
                    listData = it.records,
                )
                // Vehicle pages go to mTransListItemBean, kept apart from the driver LiveData.
                mTransListItemBean.postValue(listDataUiState)
            }
        }, {
            LogUtils.debugInfo("getConnectData:$it")
            Toast.makeText(WzApplication.context, "${it.errorMsg}", Toast.LENGTH_SHORT).show()
        })
    }

    //解绑车辆
    fun unBundCar(unbundCarRequestBean: UnbundCarRequestBean) {
        request({
            HttpRequestManger.apiService.unBundCar(unbundCarRequestBean)
        }, {
            // operation-success message
            CommonExt.CustomToast(WzApplication.application, WzApplication.application.getString(R.string.operation_success)).show()
            getMaterialList(stowageOrderNo)
        }, {
            CommonExt.CustomToast(WzApplication.application, "${it.errorMsg}").show()
        })
    }

    fun getMaterialList(stowageOrderNo: String) {
        // Stored so later assignDrive and unBundCar calls reload this same order.
        this.stowageOrderNo = stowageOrderNo
        request({
            HttpRequestManger.apiService.getAllMaterial(stowageOrderNo)
        }, {
            // Null entries are dropped. A null response posts null.
            materialList.postValue(it?.filterNotNull())
        }, {
            CommonExt.CustomToast(WzApplication.application, "${it.errorMsg}").show()
        })
    }

}
