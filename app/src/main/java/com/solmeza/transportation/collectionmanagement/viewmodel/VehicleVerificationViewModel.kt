/*
 * Runs the network calls behind a vehicle quality-check screen: loading the check-result options,
 * fetching stock info, uploading and deleting photos or videos, and submitting the check. Each
 * public method wraps one apiService call in request, with a success lambda and an error lambda,
 * and publishes results through the MutableLiveData fields using postValue, which may be called
 * from any thread. Submission reports both success and failure as text in submit, while the other
 * calls report failures only as a toast.
 */
package com.solmeza.transportation.collectionmanagement.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.collectionmanagement.bean.DictBean
import com.solmeza.transportation.collectionmanagement.bean.QualityCheckRequestModel
import com.solmeza.transportation.collectionmanagement.bean.StockModel
import com.solmeza.transportation.util.CommonExt
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class VehicleVerificationViewModel : BaseViewModel() {

    /**
     * Filled by loadResultList; null entries from the server are dropped first.
     */
    var resultList: MutableLiveData<List<DictBean>> = MutableLiveData()

    var stockModel: MutableLiveData<StockModel> = MutableLiveData()

    var deliveryAttachmentGroup: MutableLiveData<DeliveryAttachmentGroup> = MutableLiveData()

    /**
     * Holds the list position the caller passed in, echoed back only after the server confirms the
     * delete, so the view knows which item to remove.
     */
    var deletedPosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * Receives either the success string or the server's error message, so observers see both
     * outcomes as plain text.
     */
    var submit: MutableLiveData<String> = MutableLiveData()

    fun commitQualityCheck(qualityCheckRequestModel: QualityCheckRequestModel) {
        request({
            HttpRequestManger.apiService.commitQualityCheck(
                qualityCheckRequestModel
            )
        }, {
            submit.postValue(
                WzApplication.application.getString(R.string.submit_success)
            )
        }, {
            submit.postValue(it.errorMsg.toString())
        })
    }

    fun deletePhonto(attachmentId: String, position: Int) {
        // Only attachmentId goes to the server; position is kept locally for the success callback.
        request({ HttpRequestManger.apiService.deleteFile(attachmentId) }, {
            deletedPosition.postValue(position)
        }, {
            CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
        })
    }

    fun loadResultList() {
        request({
            HttpRequestManger.apiService.getDictionaryList(
                "refit_factory_vehicle_check_result"
            )
        }, {
            // If the response itself is null, the safe call makes this post null rather than an
            // empty list.
            resultList.postValue(it?.filterNotNull())
        }, {
            CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
        })
    }

    fun upLoadPhoto(bizType: String, video: Boolean, file: File) {
        val requestFile =
            RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
            )
        // The form field is named "file" and keeps the local file's name, for example "a.jpg" is
        // sent as file=a.jpg.
        val body =
            MultipartBody.Part.createFormData(
                "file",
                file.getName(),
                requestFile
            )

        request({
            HttpRequestManger.apiService.uploadPhoto(
                "rfquality",
                bizType,
                "1",
                video,
                body
            )
        }, {
            // A null result is skipped, so observers keep the last uploaded group instead of
            // receiving null.
            if (it != null) {
                deliveryAttachmentGroup.postValue(it)
            }
        }, {
            CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
        })
    }

    fun getStockModel(deliveryOrderNo: String, stowageOrderNo: String, itemId: String) {
        request({
            HttpRequestManger.apiService.getStockInfo(
                deliveryOrderNo,
                stowageOrderNo,
                itemId
            )
        }, {
            // Unlike the upload callback, this posts the result even when it is null.
            stockModel.postValue(it)
        }, {
            CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
        })
    }
}
