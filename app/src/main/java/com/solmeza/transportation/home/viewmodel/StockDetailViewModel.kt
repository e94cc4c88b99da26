/*
 * Fetches the stock initial data and updates a stock item's status through the shared API service.
 * stockInit posts its result to stockInitBean for observers. stockStatus posts no LiveData and
 * reports success or failure only through custom toasts, so a screen that needs fresh data after a
 * change must request it again.
 */
package com.solmeza.transportation.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.home.bean.StockInitBean
import com.solmeza.transportation.util.CommonExt

class StockDetailViewModel:BaseViewModel() {
    var stockInitBean= MutableLiveData<StockInitBean>()

    fun stockInit(){
        request(
            {
                HttpRequestManger.apiService.stockInit()
            },
            { dataBean ->
                stockInitBean.postValue(dataBean)
            },
            {
                CommonExt.CustomToast(WzApplication.Companion.context,it.errorMsg.toString()).show()
            }
        )

    }

    /**
     * Passes the three strings to the API unchanged. The response body is ignored, and on success
     * only the text_modify_success string is shown.
     */
    fun stockStatus(id:String,maintenanceStatus:String,shipped:String){
        request(
            {
                HttpRequestManger.apiService.stockStatus(id,maintenanceStatus,shipped)
            },
            { dataBean ->
                CommonExt.CustomToast(WzApplication.Companion.context,WzApplication.Companion.application.getString(R.string.text_modify_success)).show()

            },
            {
                CommonExt.CustomToast(WzApplication.Companion.context,it.errorMsg.toString()).show()
            }
        )

    }
}
