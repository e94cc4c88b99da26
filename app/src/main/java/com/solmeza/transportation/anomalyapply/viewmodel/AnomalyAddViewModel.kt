/*
 * Backs a screen for filing change, anomaly or cost applications. Each public method sends one
 * backend call through the shared request helper and, on success, posts the result into its own
 * LiveData field for the screen to observe. Errors mostly end in a toast and leave the fields
 * unchanged. createAnomaly is the exception: it also posts "fail" to create. The fields are
 * independent of each other, so the methods can be called in any order.
 */
package com.solmeza.transportation.anomalyapply.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.anomalyapply.bean.AnomalyDetailBean
import com.solmeza.transportation.anomalyapply.bean.AnomalyInitBean
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.bean.CarrierTaskDetailBean
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.carriertask.bean.StowageDeliveryOrderItem
import com.solmeza.transportation.util.CommonExt
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AnomalyAddViewModel : BaseViewModel() {
     var anomalyInitBean: MutableLiveData<AnomalyInitBean> = MutableLiveData()
     var carrierTaskDetailBean: MutableLiveData<CarrierTaskDetailBean> = MutableLiveData()
     var deliveryAttachmentGroup: MutableLiveData<DeliveryAttachmentGroup> = MutableLiveData()
     /**
      * Holds the list position passed to deletePhonto. It is posted only after the server confirms
      * the delete, so the screen can remove the matching item.
      */
     var deletedPosition: MutableLiveData<Int> = MutableLiveData()
     /**
      * Receives the exact string "crate" on success and "fail" on error, so observers must compare
      * against those literals.
      */
     var create: MutableLiveData<String> = MutableLiveData()
     var anomalyDetailData: MutableLiveData<AnomalyDetailBean> = MutableLiveData()
     var deliveryOrderItems: MutableLiveData<List<StowageDeliveryOrderItem>> = MutableLiveData()

    fun anomalyInit() {
        request(
            { HttpRequestManger.apiService.anomalyApplyInit("YES")},
            {
                anomalyInitBean.postValue(it)
            }, {
                CommonExt.CustomToast(WzApplication.application, it.errorMsg).show()
            })
    }
    fun createAnomaly(anomalyType:String, anomalyDetailBean: AnomalyDetailBean) {
        // The create endpoint depends on the kind of application
        var url = ""
        // The application type picks the gateway path. For example, "COST_APPLY" sends the bean to
        // /tms-gateway/v1/cost_apply/create.
        when(anomalyType){
            "CHANGE_APPLY"->{
                url = "/tms-gateway/v1/change_apply/create"
            }
            "ANOMALY_APPLY"->{
                url = "/tms-gateway/v1/accident_apply/create"
            }
            "COST_APPLY"->{
                url = "/tms-gateway/v1/cost_apply/create"
            }
        }
        request(
            { HttpRequestManger.apiService.createNewAnomaly(url,anomalyDetailBean)},
            {
                create.postValue("crate")
            }, {
                create.postValue("fail")
                // The "fail" value is posted before the toast, so observers learn of the failure
                // even though the toast is the only message shown.
                CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            })

    }
    fun deletePhonto(attachmentId:String,position:Int){
        request(
            { HttpRequestManger.apiService.deleteFile(attachmentId)},
            {
                deletedPosition.postValue(position)
            }, {
                CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
            })
    }

    fun getAnomalyInfoDetail(id: String, applyId: String,applyForType:String) {
        val gson = JsonObject()
        gson.addProperty("id",id)
        gson.addProperty("applyId",applyId)
        gson.addProperty("applyForType",applyForType)
        // The three identifiers travel as a JSON body of the form
        // {"id":..,"applyId":..,"applyForType":..} and are not sent as query parameters.
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            gson.toString()
        )
        request(
            { HttpRequestManger.apiService.getAnomalyDetail(body)},
            {
                // A null success payload is ignored, so anomalyDetailData keeps whatever value it
                // held before.
                if (it != null) {
                    anomalyDetailData.postValue(it)
                }
            }, {
                LogUtils.debugInfo("getNotilcesDetail:${it}")
                // Unlike the other methods, this one logs the error and shows it with a plain
                // Toast instead of CommonExt.CustomToast.
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
            })
    }

    fun getCarrierTaskDetail(orderNo:String){
        request(
            { HttpRequestManger.apiService.getCarrierDetail(orderNo)},
            {
                carrierTaskDetailBean.postValue(it)
            }, {
                CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            })
    }
    fun getDeliveryItemList(deliveryOrderNo:String){
        request(
            { HttpRequestManger.apiService.deliveryItemList(deliveryOrderNo)},
            {
                // Null entries are stripped before posting. A null list from the server is posted
                // as null.
                deliveryOrderItems.postValue(it?.filterNotNull())
            }, {
                CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
            })
    }
    fun upLoadPhoto(bizType: String, refId: String, video: Boolean, file: File) {

        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The multipart part is named "file" and keeps the file's own name. It is sent with the
        // fixed "delivery" argument plus bizType, refId and the video flag.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        request(
            { HttpRequestManger.apiService.uploadPhoto("delivery",bizType, refId, video, body)},
            {
                // As with the detail call, a null payload leaves deliveryAttachmentGroup
                // unchanged.
                if (it != null) {
                    deliveryAttachmentGroup.postValue(it)
                }
            }, {
                CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
            }
        )

    }

}
