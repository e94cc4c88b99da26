/*
 * Runs account actions for the personal screen against the backend: reading, binding and unbinding
 * WeChat, switching login to another account, deregistering, and unbinding the push device token.
 * Each method builds a params object and passes it to request with a success callback and an error
 * callback. WeChat calls send a signature from WechatRequestHelper.createSign and a body encrypted
 * by WechatRequestHelper.encryptBody. Results reach observers only through the two LiveData
 * fields. Binding by code chains two requests: the code is exchanged for a unionId, then
 * doManualBind sends the bind.
 */
package com.solmeza.transportation.personal.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.login.bean.LoginBean
import com.solmeza.transportation.login.bean.wechat.WechatBindInfoParams
import com.solmeza.transportation.login.bean.wechat.WechatBindInfoResult
import com.solmeza.transportation.login.bean.wechat.WechatLoginByUserParams
import com.solmeza.transportation.login.bean.wechat.WechatManualBindParams
import com.solmeza.transportation.login.bean.wechat.WechatUnbindParams
import com.solmeza.transportation.login.bean.wechat.WechatUnionIdParams
import com.solmeza.transportation.login.bean.wechat.WechatUserInfo
import com.solmeza.transportation.push.bean.UpdateUMTokenBean
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.wechat.WechatRequestHelper

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 个人信息 ViewModel
 */
class PersonalViewModel : BaseViewModel() {

    /**
     * Filled by loadWechatBindInfo. On error a placeholder carrying only the userId, a false flag
     * and an empty list is posted, so observers still get a value.
     */
    var wechatBindInfo: MutableLiveData<WechatBindInfoResult> = MutableLiveData()
    /**
     * Posted only when the login-by-user response converts to a non-null LoginBean.
     */
    var switchLoginData: MutableLiveData<LoginBean> = MutableLiveData()

    /** 人工匹配：把微信 unionId 与当前 TMS 账号绑定，完成后重新拉绑定信息 */
    private fun doManualBind(userId: String, unionId: String, wechatUserInfo: WechatUserInfo?) {
        // The unionId comes from the code exchange in bindWechatByCode, which is how this private
        // step is reached.
        val params = WechatManualBindParams("tms", userId, unionId, wechatUserInfo)
        request({
            HttpRequestManger.apiService.wechatBind(
                WechatRequestHelper.createSign(),
                WechatRequestHelper.encryptBody(params)
            )
        }, {
            // The bind status is queried again on success and on failure, so the screen reflects
            // the server's current state.
            loadWechatBindInfo()
        }, {
            CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            loadWechatBindInfo()
        }, true)
    }

    /** 用微信 code 换 unionId，再进行人工匹配（绑定） */
    fun bindWechatByCode(code: String) {
        val userId = AppData.instance.getUseID()
        val params = WechatUnionIdParams("tms", code)
        request({
            HttpRequestManger.apiService.wechatUnionId(
                WechatRequestHelper.createSign(),
                WechatRequestHelper.encryptBody(params)
            )
        }, { unionResult ->
            val unionId = unionResult.unionId ?: ""
            // A null unionId was turned into "" by the elvis operator, so this one check covers
            // both a missing and an empty value and skips the bind request.
            if (unionId.isEmpty()) {
                CommonExt.CustomToast(WzApplication.application, "获取微信信息失败").show()
                loadWechatBindInfo()
                return@request
            }
            doManualBind(userId, unionId, unionResult.wechatUserInfo)
        }, {
            CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            loadWechatBindInfo()
        }, true)
    }

    /** 查询当前账号的微信绑定状态 */
    fun loadWechatBindInfo() {
        val userId = AppData.instance.getUseID()
        // With no stored user id no query is sent, and wechatBindInfo keeps its last value.
        if (userId.isNullOrEmpty()) return
        request({
            HttpRequestManger.apiService.wechatBindInfo(
                WechatRequestHelper.createSign(),
                WechatRequestHelper.encryptBody(WechatBindInfoParams(userId, "tms"))
            )
        }, {
            wechatBindInfo.postValue(it)
        }, {
            CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            // Posting a fallback keeps observers from waiting on a value that never arrives after
            // a failed query.
            wechatBindInfo.postValue(
                WechatBindInfoResult(
                    userId,
                    null, null, null,
                    false,
                    null, null, null,
                    null, null, null,
                    null, null, null,
                    emptyList()
                )
            )
        }, false)
    }

    fun logoutRegist(ids: String, status: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ids", ids)
        jsonObject.addProperty("status", status)
        // This is a plain JSON body and is not signed or encrypted. For example, ids "12" and
        // status "1" produce {"ids":"12","status":"1"}.
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        request({
            HttpRequestManger.apiService.logoutRegist(body)
        }, {
            // A successful result is only logged and no LiveData is updated.
            LogUtils.debugInfo("logoutRegist $it")
        }, {
            LogUtils.debugInfo("logoutRegist ${it.errorMsg}")
            CommonExt.CustomToast(
                WzApplication.application, it.errorMsg.toString()
            ).show()
        }, false)
    }

    /**
     * 切换登录：用指定账号与 unionId 获取登录信息。
     */
    fun switchLoginByUser(userId: String, unionId: String) {
        val params = WechatLoginByUserParams("tms", userId, unionId)
        request({
            HttpRequestManger.apiService.wechatLoginByUser(
                WechatRequestHelper.createSign(), WechatRequestHelper.encryptBody(params)
            )
        }, {
            // If toLoginBean returns null, a retry toast is shown instead of posting a value.
            val loginBean = it.toLoginBean()
            if (loginBean != null) {
                switchLoginData.postValue(loginBean)
            } else {
                CommonExt.CustomToast(WzApplication.application, "切换失败，请重试").show()
            }
        }, {
            CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
        }, true)
    }

    /**
     * 解绑消息推送ID
     */
    fun unbindDeviceToken() {
        // The token, udid and user id are read from AppData when the call is made.
        val updateUMTokenBean = UpdateUMTokenBean()
        updateUMTokenBean.run {
            deviceToken = AppData.instance.deviceToken
            deviceUdid = AppData.instance.getDeviceUdid()
            userId = AppData.instance.getUseID()
        }
        // Both callbacks are empty, so the result is ignored. The fourth argument is left out, so
        // request's default value applies.
        request({
            HttpRequestManger.apiService.unbindDeviceToken(updateUMTokenBean)
        }, {
        }, {
        })
    }

    /**
     * 解绑微信
     */
    fun unbindWechat(unionId: String) {
        val userId = AppData.instance.getUseID()
        request({
            HttpRequestManger.apiService.wechatUnbind(
                WechatRequestHelper.createSign(),
                WechatRequestHelper.encryptBody(WechatUnbindParams(userId, unionId))
            )
        }, {
            // The refresh below also runs after an error, so the shown bind state follows the
            // server either way.
            CommonExt.CustomToast(WzApplication.application, "解绑成功").show()
            loadWechatBindInfo()
        }, {
            CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            loadWechatBindInfo()
        }, true)
    }
}
