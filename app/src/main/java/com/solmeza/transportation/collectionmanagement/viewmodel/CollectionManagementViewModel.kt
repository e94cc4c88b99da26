/*
 * Requests the delivery detail for a vin through the shared API service, posting a success into
 * LiveData for observers and showing a toast with the error message on failure.
 */
package com.solmeza.transportation.collectionmanagement.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.collectionmanagement.bean.CommissionDeliveryModel
import com.solmeza.transportation.util.CommonExt

class CollectionManagementViewModel : BaseViewModel() {

    /**
     * Holds no value until the first successful request; each later success replaces it.
     */
    var deliveryDetail: MutableLiveData<CommissionDeliveryModel> = MutableLiveData()

    /**
     * 获取代交详情
     */
    fun getDeliveryDetail(vin: String) {
        request(
            { HttpRequestManger.apiService.getDeliveryDetail(vin) },
            {
                // postValue can be called from any thread.
                deliveryDetail.postValue(it)
            },
            {
                CommonExt.CustomToast(WzApplication.context, it.errorMsg.toString()).show()
            }
        )
    }
}
