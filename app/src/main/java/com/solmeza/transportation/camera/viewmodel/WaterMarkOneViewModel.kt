/*
 * Sends a location string to the geo data API and passes the resulting GeoBean to observers of
 * geoBeanData. On failure, the error message is shown as a toast instead of being published.
 */
package com.solmeza.transportation.camera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.requestNoCheck
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.camera.bean.GeoBean
import com.solmeza.transportation.util.CommonExt

class WaterMarkOneViewModel : BaseViewModel() {

    var geoBeanData = MutableLiveData<GeoBean>()


    fun getGeoLocation(location: String) {

        requestNoCheck(
            {
                HttpRequestManger.apiService.getGeoData("YOUR_API_KEY", location, "base")
            },
            {
                // postValue may be called from any thread and delivers on the main thread; if
                // several values arrive before delivery, only the latest is kept.
                geoBeanData.postValue(it)
            },
            {
                //获取地址逆解析错误结果，向前端抛出异常信息
                CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            }
        )

    }

}
