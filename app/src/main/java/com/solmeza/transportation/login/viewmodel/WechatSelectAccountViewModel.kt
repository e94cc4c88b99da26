/*
 * Signs in with an account the user picked, paired with a WeChat unionId. loginByUser builds the
 * parameters, and the request block signs and encrypts them before the login call. A non-null
 * login result is posted to loginData. Otherwise a toast reports the failure.
 */
package com.solmeza.transportation.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.login.bean.LoginBean
import com.solmeza.transportation.login.bean.wechat.WechatLoginByUserParams
import com.solmeza.transportation.login.bean.wechat.WechatLoginResult
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.wechat.WechatRequestHelper

/**
 * 微信选择已有账号登录 ViewModel。
 *
 * 功能：使用选定账号和微信 unionId 登录。
 */
class WechatSelectAccountViewModel : BaseViewModel() {

    /** 登录结果 */
    var loginData = MutableLiveData<LoginBean>()

    /**
     * 选择指定账号登录。
     *
     * @param userId 用户ID
     * @param unionId 微信授权获取的 unionId
     */
    fun loginByUser(userId: String, unionId: String) {
        // providerSys is fixed to "tms", and userId picks which account the unionId logs into.
        val params = WechatLoginByUserParams(
            providerSys = "tms",
            userId = userId,
            unionId = unionId
        )
        request(
            {
                // The sign and the encrypted body are created inside the request block, so each
                // call gets its own.
                val sign = WechatRequestHelper.createSign()
                val aes = WechatRequestHelper.encryptBody(params)
                HttpRequestManger.apiService.wechatLoginByUser(sign, aes)
            },
            { result: WechatLoginResult ->
                val loginBean = result.toLoginBean()
                // A null conversion means there is no usable login, so it is reported by toast
                // instead of being posted.
                if (loginBean != null) {
                    loginData.postValue(loginBean)
                } else {
                    CommonExt.CustomToast(WzApplication.application, "登录失败，请重试").show()
                }
            },
            {
                // A null errorMsg is shown as the text "null" because of toString.
                CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            },
            isShowDialog = true
        )
    }
}
