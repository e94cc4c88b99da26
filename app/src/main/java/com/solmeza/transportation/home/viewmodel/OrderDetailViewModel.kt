/*
 * Fetches one order's details by id and posts the result to orderDetail for an observer to render,
 * while failures surface only as a toast.
 */
package com.solmeza.transportation.home.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.home.bean.OrderDetailBean

class OrderDetailViewModel : BaseViewModel() {
    var orderDetail = MutableLiveData<OrderDetailBean>()
    fun getOrderDetail(orderId: String) {
        request({
            HttpRequestManger.apiService.getOrderDetail(orderId)
        }, {
            // postValue may be called from any thread and hands the value to observers on the main
            // thread.
            orderDetail.postValue(it)
        }, {
            // On failure only a toast appears; orderDetail keeps its previous value.
            Toast.makeText(WzApplication.context, "${it.errorMsg}", Toast.LENGTH_SHORT)
                .show()
        })
    }
}
