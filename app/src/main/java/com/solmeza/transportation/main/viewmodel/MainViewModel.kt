/*
 * Sends the main screen's two server requests through the library's request helper: binding this
 * device's token and identifiers, and fetching app update info. The binding result is ignored.
 * Update results, or their absence on error, go back to CheckUpdateUtil.
 */
package com.solmeza.transportation.main.viewmodel

import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.login.bean.UpdateRequestNew
import com.solmeza.transportation.push.bean.UpdateUMTokenBean
import com.solmeza.transportation.util.CheckUpdateUtil
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.DeviceIdUtils
import com.solmeza.transportation.base.WzApplication

class MainViewModel : BaseViewModel() {

    /**
     * 绑定设备标识
     */
    fun bindDeviceToken() {
        val updateUMTokenBean = UpdateUMTokenBean()
        // Values are read from DeviceIdUtils and AppData at call time, so whatever AppData holds
        // when this runs is what gets sent.
        updateUMTokenBean.deviceOs = "ANDROID"
        updateUMTokenBean.deviceName = DeviceIdUtils.getDeviceName()
        updateUMTokenBean.deviceToken = AppData.instance.deviceToken
        updateUMTokenBean.deviceUdid = AppData.instance.getDeviceUdid()
        // Both handlers are empty, so success and failure alike leave nothing on screen.
        request(
            { HttpRequestManger.apiService.bindDeviceToken(updateUMTokenBean)},  // 请求体
            {  }, // 请求成功
            {  } // 请求失败/错误
        )
    }
    /**
     * 检查更新
     */
    fun getUpdateInfo(body: UpdateRequestNew,
                      callback: CheckUpdateUtil.UpdateCallback?,
                      showLev: Int) {
        request({
            HttpRequestManger.apiService.getAppUpdateInfo(body)
        }, {
            CheckUpdateUtil.doUpdateCheck(it, callback, showLev)
        }, {
            CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            CheckUpdateUtil.doUpdateCheck(null, callback, showLev)
            CheckUpdateUtil.changeDialogOrder()
        })
    }
}
