/*
 * Backs a quality-check detail screen. Each method starts one server call through the base view
 * model's request helper, which takes a call block, a success block and an error block. Results
 * reach the screen only through the four LiveData fields, via postValue, which LiveData accepts
 * from any thread. Submitting reports both outcomes as text in submit; the other three calls show
 * a toast on failure and post nothing.
 */
package com.solmeza.transportation.collectionmanagement.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.carriertask.bean.DeliveryAttachmentGroup
import com.solmeza.transportation.collectionmanagement.bean.QualityCheckRequestModel
import com.solmeza.transportation.collectionmanagement.bean.StockModel
import com.solmeza.transportation.util.CommonExt
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * ClassName:FactorySelfInspectionDetailViewModel
 */
//厂内预检 - Qc 质检

class FactorySelfInspectionDetailViewModel: BaseViewModel() {
    /**
     * Set only by getStockModel, with the stock info the server returns for the order and item.
     */
    var stockModel: MutableLiveData<StockModel> = MutableLiveData()

    /**
     * Holds the attachment group from the latest successful upload.
     */
    var deliveryAttachmentGroup: MutableLiveData<DeliveryAttachmentGroup> = MutableLiveData()

    /**
     * Carries the list position of a photo whose server-side deletion succeeded, so the screen can
     * drop that item.
     */
    var deletedPosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * Carries either the success text or the server's error message, so an observer cannot treat
     * every new value as a successful submit.
     */
    var submit: MutableLiveData<String> = MutableLiveData()


    fun commitQualityCheck(qualityCheckRequestModel: QualityCheckRequestModel) {
        request(
            {
                HttpRequestManger.apiService.commitQualityCheck(
                    qualityCheckRequestModel
                )
            },
            {
                submit.postValue(WzApplication.application.getString(R.string.commit_succeeded))
            },
            {
                submit.postValue(it.errorMsg.toString())

            }
        )
    }



    /**
     * position is never sent to the server; it is only echoed back through deletedPosition on
     * success.
     */
    fun deletePhonto(attachmentId: String,position:Int) {
        request(
            {
                HttpRequestManger.apiService.deleteFile(
                    attachmentId
                )
            },
            {
                deletedPosition.postValue(position)
            },
            {
                // On failure deletedPosition is not posted, so the screen keeps the item in its
                // list.
                CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
            }
        )
    }

    fun upLoadPhoto(bizType: String, video: Boolean, file: File) {
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The server receives the file under the form field "file", with the file's own name.
        val photoBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request({
            // "rfquality" and "1" are fixed for every upload; only bizType, the video flag and the
            // file vary per call.
            HttpRequestManger.apiService.uploadPhoto(
                "rfquality",
                bizType,
                "1",
                video,
                photoBody
            )
        },
            {
                // A null response is ignored, so observers never receive a null group.
                if (it != null)
                    deliveryAttachmentGroup.postValue(it)
            },
            {
                CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
            }
        )
    }

    fun getStockModel(deliveryOrderNo: String, stowageOrderNo: String, itemId: String) {
        request(
            {
                HttpRequestManger.apiService.getStockInfo(
                    deliveryOrderNo,
                    stowageOrderNo,
                    itemId
                )
            },
            {
                stockModel.postValue(it)
            },
            {
                CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
            }
        )
    }


}
