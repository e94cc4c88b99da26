/*
 * Binds a WeChat identity to an existing account, using the typed username and password, and then
 * signs in. bindAndLogin copies both input fields into a parameter object and passes a signed,
 * encrypted call to request. A usable login result is posted to loginData for observers. An empty
 * result or a request error only shows a toast.
 */
package com.solmeza.transportation.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.callback.databind.StringObservableField
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.login.bean.LoginBean
import com.solmeza.transportation.login.bean.wechat.WechatInternalBindParams
import com.solmeza.transportation.login.bean.wechat.WechatLoginResult
import com.solmeza.transportation.login.bean.wechat.WechatUserInfo
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.wechat.WechatRequestHelper

/**
 * 微信绑定已有账号 ViewModel。
 *
 * 功能：使用用户输入的用户名+密码+微信授权信息完成绑定并登录。
 */
class WechatBindAccountViewModel : BaseViewModel() {

    /** 用户输入的用户名 */
    var account = StringObservableField()

    /** 用户输入的密码 */
    var password = StringObservableField()

    /** 登录结果 */
    var loginData = MutableLiveData<LoginBean>()

    /**
     * 使用用户名+密码+微信授权绑定。
     *
     * @param unionId 微信授权后获取的 unionId
     * @param wechatUserInfo 微信用户信息
     */
    fun bindAndLogin(unionId: String, wechatUserInfo: WechatUserInfo?) {
        // The fields are read once here, so edits made while the call is running do not change
        // what is sent. The system code "tms" is fixed.
        val params = WechatInternalBindParams(
            providerSys = "tms",
            username = account.get(),
            password = password.get(),
            unionId = unionId,
            wechatUserInfo = wechatUserInfo
        )
        request(
            {
                // The sign and the encrypted body are built inside the request block, so they are
                // made again each time the request runs.
                val sign = WechatRequestHelper.createSign()
                val aes = WechatRequestHelper.encryptBody(params)
                HttpRequestManger.apiService.wechatInternalBind(sign, aes)
            },
            { result: WechatLoginResult ->
                val loginBean = result.toLoginBean()
                // toLoginBean can yield null, and that case counts as a failed bind rather than a
                // result to post.
                if (loginBean != null) {
                    // postValue lets this be set from whichever thread runs the callback, and
                    // observers see only the latest value.
                    loginData.postValue(loginBean)
                } else {
                    CommonExt.CustomToast(WzApplication.application, "绑定失败，请重试").show()
                }
            },
            {
                // errorMsg goes through toString, so a null message is shown as the text "null".
                CommonExt.CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            },
            isShowDialog = true
        )
    }
}
