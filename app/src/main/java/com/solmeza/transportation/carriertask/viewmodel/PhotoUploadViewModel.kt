/*
 * Drives the delivery photo, invoice and driver-location screens by sending each user action to
 * the shared API service through the base class's request helper. Results are published into
 * LiveData fields that the screen observes. Most methods share one shape: build the call, post the
 * success payload or a value derived from it with postValue, and on failure show a toast with the
 * server's error message. postValue is used, so observers get each update on the main thread even
 * when the callback runs elsewhere.
 */
package com.solmeza.transportation.carriertask.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.bean.CarrierPhotoBean
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.carriertask.bean.LocationBean
import com.solmeza.transportation.carriertask.requestbean.LocationRequestBean
import com.solmeza.transportation.report.manage.LocationLicenseHelper
import com.solmeza.transportation.util.CommonExt
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class PhotoUploadViewModel : BaseViewModel() {
     var carrierPhotoBean =MutableLiveData<CarrierPhotoBean>()
     var deliveryAttachmentGroup =MutableLiveData<DeliveryAttachmentGroup>()
    /**
     * Carries back the list index the caller passed to deletePhonto, not data from the server, so
     * the screen knows which item to drop.
     */
    var deletedPosition =MutableLiveData<Int>()
    var invoiceNumList=MutableLiveData<List<String>>()
    var locationBean = MutableLiveData<LocationBean>()
    var deliveryOrderNoList = MutableLiveData<List<String>>()


    fun upLoadPhoto(bizType: String, refId: String,video:Boolean, file: File) {
        // The whole file is sent as one multipart part named "file", keeping the file's own name.
        val cameraBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val cameraMultipartBody = MultipartBody.Part.createFormData(
            "file", file.name, cameraBody
        )
        request(
            {
                // The category is fixed to "delivery" for every upload from this class, and
                // bizType narrows it further.
                val type = "delivery"
                HttpRequestManger.apiService.uploadPhoto(type, bizType, refId, video,cameraMultipartBody)
            },
            {
                // A null response body is skipped, so observers get no update in that case.
                it?.run { deliveryAttachmentGroup.postValue(this) }
            },
            {
                CommonExt.CustomToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }

    fun getCarrierPhoot(deliveryOrderNo:String,stowageOrderNo:String)
    {
        request(
            {
                HttpRequestManger.apiService.getCarrierPhoto(deliveryOrderNo,stowageOrderNo)
            },
            {
                // Unlike upLoadPhoto, a null result is posted as is, so observers must handle
                // null.
                carrierPhotoBean.postValue(it)

            },
            {
                CommonExt.CustomToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }

    /**
     * Nothing is posted on failure, so a failed delete leaves deletedPosition unchanged.
     */
    fun deletePhonto(attachmentId: String,position:Int)
    {
        request(
            {
                HttpRequestManger.apiService.deleteFile(attachmentId)
            },
            {
                deletedPosition.postValue(position)

            },
            {
                CommonExt.CustomToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }

    fun exceptionReceived(deliveryOrderNo:String)
    {
        // The success result is ignored, so callers only learn of failures, through the toast.
        request(
            {
                HttpRequestManger.apiService.exceptionReceived(deliveryOrderNo)
            },
            {

            },
            {
                CommonExt.CustomToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }

    fun upLoadInvoice(deliveryOrderNo:String,invoiceNum:String)
    {
        // Builds a JSON body such as {"deliveryOrderNo":"D1","invoiceNo":"INV9"} for the arguments
        // "D1" and "INV9".
        var jsonObject  =JsonObject()
        jsonObject.addProperty("deliveryOrderNo",deliveryOrderNo)
        jsonObject.addProperty("invoiceNo",invoiceNum)
        val requestFile = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        request(
            {
                HttpRequestManger.apiService.upLoadInvoice(requestFile)
            },
            {
                CommonExt.CustomToast(
                    WzApplication.context,
                    WzApplication.application.getString(R.string.text_submit_success)
                ).show()
                // Null entries are dropped from the returned list. A null response posts null
                // rather than an empty list.
                invoiceNumList.postValue(it?.filterNotNull())
            },
            {
                CommonExt.CustomToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }

    fun uploadLocation(body: LocationRequestBean){
        request(
            {
                HttpRequestManger.apiService.driverLocationUpload(body)
            },
            {
                locationBean.postValue(it)
            },
            {
                CommonExt.CustomToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }


    /**
     * Fire-and-forget: success changes no state here, so the caller must update its own point
     * list.
     */
    fun deleteLocation(id:String)
    {
        request(
            {
                HttpRequestManger.apiService.deleteLocationPoint(id)
            },
            {

            },
            {
                CommonExt.CustomToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }

    fun isNeedPostLocation(){
        // Delegates entirely to LocationLicenseHelper.request with this view model and
        // deliveryOrderNoList. No other method in this class writes that field.
        LocationLicenseHelper.request(this, deliveryOrderNoList)
    }


}
