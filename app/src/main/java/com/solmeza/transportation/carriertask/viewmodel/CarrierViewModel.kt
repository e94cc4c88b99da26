/*
 * Loads carrier task data by passing lambdas to request that call the shared API service, then
 * posts each result into its own LiveData for observers. The two loads do not depend on each other
 * and can start in any order. On failure, only a toast with the error message is shown, and the
 * LiveData keeps its earlier value.
 */
package com.solmeza.transportation.carriertask.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.bean.CarrierNumBean
import com.solmeza.transportation.carriertask.bean.CarrierTaskInitBean
import com.solmeza.transportation.util.CommonExt
import okhttp3.MediaType
import okhttp3.RequestBody

class CarrierViewModel : BaseViewModel() {

    /**
     * Set only by a successful initData call; it has no value until then.
     */
    var carrierDateBean = MutableLiveData<CarrierTaskInitBean>()

    /**
     * Set only by a successful getCarrierNum call.
     */
    var carrierNumBean = MutableLiveData<CarrierNumBean>()

    fun getCarrierNum() {
        request(
                block = {
                    // the endpoint expects an empty JSON object as body
                    val js = JsonObject()
                    val requestFile = RequestBody.create(MediaType.parse("application/json"), js.toString())
                    HttpRequestManger.apiService.getCarrierNum(requestFile)
                },
                success = {
                    carrierNumBean?.postValue(it)
                },
                error = {
                    CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
                }
        )
    }

    fun initData() {
        request(
                block = {
                    HttpRequestManger.apiService.getCarrierTaskData()
                },
                success = {
                    carrierDateBean?.postValue(it)
                },
                error = {
                    CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
                }
        )
    }
}
