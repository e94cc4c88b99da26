/*
 * Fetches vehicle position records through the shared API service and publishes them to observers
 * through mPosition. getCarPosition runs the call inside the base view model's request helper. A
 * non-empty result has its null entries removed and is then posted. An empty, null or failed
 * result only shows a no-location toast and leaves mPosition unchanged.
 */
package com.solmeza.transportation.trans.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.trans.bean.CarPositionBean
import com.solmeza.transportation.trans.bean.CarPositionRequest
import com.solmeza.transportation.util.CommonExt

class CarPositionViewModel : BaseViewModel() {

    /**
     * Set with postValue, so an update may come from a background thread, and observers only ever
     * receive lists with no null elements.
     */
    var mPosition = MutableLiveData<List<CarPositionBean>>()
    fun getCarPosition(request: CarPositionRequest) {
        request(
            { HttpRequestManger.apiService.getPositionLeaveWuLian(request) },
            success = {
                // An empty answer shows the same no-position toast as a failure.
                if (!it.isNullOrEmpty()) mPosition.postValue(it.filterNotNull())
                else CommonExt.CustomToast(WzApplication.application, WzApplication.application.getString(R.string.trans_text_no_location_record)).show()
            },
            error = {
                // 无定位记录提示
                CommonExt.CustomToast(
                    WzApplication.application,
                    WzApplication.application.getString(R.string.trans_text_no_location_record)
                ).show()
            }
        )
    }
}
