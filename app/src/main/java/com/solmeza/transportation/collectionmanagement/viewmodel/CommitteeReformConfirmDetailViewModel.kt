/*
 * Backs a quality-check detail screen by issuing network calls through
 * HttpRequestManger.apiService and publishing the outcomes through LiveData fields. Each method
 * hands request a call lambda, a success handler and a failure handler. Success results go into
 * stockModel, deliveryAttachmentGroup, deletedPosition or submit via postValue, while most
 * failures show a toast instead; only commitQualityCheck reports failure through LiveData. The
 * methods share no state besides these fields, and no call order is enforced.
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
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommitteeReformConfirmDetailViewModel : BaseViewModel() {
    var stockModel = MutableLiveData<StockModel>()
    var deliveryAttachmentGroup = MutableLiveData<DeliveryAttachmentGroup>()
    var deletedPosition = MutableLiveData<Int>()
    /**
     * Carries both outcomes of commitQualityCheck: the commit_save string on success or the server
     * error message on failure, so observers must compare the text to tell them apart.
     */
    var submit = MutableLiveData<String>()

    /**
     * 质检作业信息提交
     */
    fun commitQualityCheck(qualityCheckRequestModel: QualityCheckRequestModel) {
        request(
            { HttpRequestManger.apiService.commitQualityCheck(qualityCheckRequestModel)},
            {
                //请求成功
               submit.postValue(WzApplication.application.getString(R.string.commit_save))
            },

            {
                //失败
                submit.postValue("${it.errorMsg}")
            }
        )
    }

    /**
     * 删除图片
     */
    fun deletePhonto(attachmentId: String, position: Int) {
        // The position is echoed back only after the server deletes the attachment, so the screen
        // removes the item at that index only on success.
        request(
            { HttpRequestManger.apiService.deleteFile(attachmentId) },
            {
                //请求成功
                deletedPosition.postValue(position)
            },

            {
                //失败
                CommonExt.CustomToast(WzApplication.context, "${it.errorMsg}").show()
            }
        )
    }

    /**
     * 上传图片
     */
    fun upLoadPhoto(bizType: String, video: Boolean, file: File) {
        val requestFile: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        // The part is sent under the form field name "file" with the file's own name, using the
        // multipart/form-data type set above.
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.getName(), requestFile)
        request(
            {
                HttpRequestManger.apiService.uploadPhoto(
                    "rfquality", bizType, "1", video, body
                )
            },
            //请求成功
            { result ->
                if (result != null) {
                    deliveryAttachmentGroup.postValue(result)
                }
            },
            //失败
            {
                CommonExt.CustomToast(WzApplication.context, "${it.errorMsg}").show()
            }

        )
    }

    /**
     * 获取库存信息
     */
    fun getStockModel(deliveryOrderNo: String, stowageOrderNo: String, itemId: String) {
        request(
            { HttpRequestManger.apiService.getStockInfo(deliveryOrderNo, stowageOrderNo, itemId) },

            {
                //请求成功
                stockModel.postValue(it)
            },

            {
                //失败
                CommonExt.CustomToast(WzApplication.context, "${it.errorMsg}").show()
            }
        )
    }
}
