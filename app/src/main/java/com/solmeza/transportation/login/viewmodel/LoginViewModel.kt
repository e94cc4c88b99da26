/*
 * Backs the login, account and profile screens: observable fields hold form input and LiveData
 * carries server results to the UI. Each public method makes one call on
 * HttpRequestManger.apiService through request or requestNoCheck. Results go one of three ways:
 * posted to LiveData (loginData, versionData, isShow, wechatLoginResult), set on an observable
 * field (userAvatar), or written into AppData. Errors mostly show a CustomToast with the error
 * message. The methods share no ordering; the only link is that both login paths post to
 * loginData.
 */
package com.solmeza.transportation.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.callback.databind.BooleanObservableField
import com.solmeza.mvvmlib.callback.databind.StringObservableField
import com.solmeza.mvvmlib.ext.request
import com.solmeza.mvvmlib.ext.requestNoCheck
import com.solmeza.mvvmlib.ext.util.toJson
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.login.bean.ConsoleBean
import com.solmeza.transportation.login.bean.ForgetPwdParams
import com.solmeza.transportation.login.bean.LoginBean
import com.solmeza.transportation.login.bean.LoginParams
import com.solmeza.transportation.login.bean.UpateVersionBean
import com.solmeza.transportation.login.bean.wechat.WechatInternalLoginParams
import com.solmeza.transportation.login.bean.wechat.WechatLoginResult
import com.solmeza.transportation.util.CommonExt.CustomToast
import com.solmeza.transportation.util.JsonUtils
import com.solmeza.transportation.util.StringUtils
import com.solmeza.transportation.util.wechat.WechatRequestHelper
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class LoginViewModel : BaseViewModel() {
    /**手机号码*/
    var phoneNum = StringObservableField()
    /**验证码*/
    var captcha = StringObservableField()
    /**
     * Posted by both the password login and the WeChat login, so one observer handles either
     * sign-in path.
     */
    var loginData = MutableLiveData<LoginBean>()
    /**验证码内容*/
    var verificationCode = StringObservableField()
    /** 设置的密码1  */
    var secretOne = StringObservableField()
    /** 设置的密码2  */
    var secretTwo = StringObservableField()
    /** 倒计时  */
    var countdown = BooleanObservableField()
    var countdownString = StringObservableField()
    /**
     * Filled only by getUpdateVersion with the list returned from getPageList.
     */
    var versionData = MutableLiveData<List<UpateVersionBean>>()
    var userAvatar = StringObservableField()
    /**
     * Posted only by getIsShowRegister; it stays unset if that call fails, because its error
     * callback is empty.
     */
    var isShow = MutableLiveData<Boolean>()
    var wechatLoginResult = MutableLiveData<WechatLoginResult>()

    /**
     * 修改手机号
     */
    fun editPhoneNumber(phone: String) {
        // The phone is cached in AppData only when it is non-empty, but the success toast is shown
        // either way.
        request({ HttpRequestManger.apiService.editPhoneNumber(phone) }, {
            if (StringUtils.isNotEmpty(phone)) {
                AppData.instance.setMobile(phone)
            }
            CustomToast(
                WzApplication.application,
                WzApplication.application.getString(R.string.text_modify_success)
            ).show()
        },
            { CustomToast(WzApplication.application, it.errorMsg.toString()).show() })
    }

    /**
     * 忘记密码接口
     * @param captcha String
     * @param confirmPwd String
     * @param pwd String
     * @param phone String
     * @param account String
     */
    fun forgetPwd(captcha: String, confirmPwd: String, pwd: String, phone: String, account: String) {
        // The fixed "tms" value goes as the last argument, matching the value wechatInternalLogin
        // puts in its params. Failures here are only logged, so the user gets no toast on an
        // error.
        requestNoCheck({
            HttpRequestManger.apiService.forgetPwd(
                captcha,
                confirmPwd,
                pwd,
                phone,
                account,
                "tms"
            )
        }, {
            LogUtils.debugInfo("sendCheckCode $it")
            // The response is serialized back to JSON and parsed as ConsoleBean, just to get its
            // message field for the toast.
            val cosoleBean = JsonUtils.fromJson(it.toJson(), ConsoleBean::class.java)
            //抛出接口返回的信息
            CustomToast(WzApplication.application, cosoleBean?.message.toString()).show()
        }, {
            LogUtils.debugInfo("sendCheckCode " + it.errorMsg)
        }, false)
    }

    /**
     * 是否展示注册入口
     */
    fun getIsShowRegister() {
        request({ HttpRequestManger.apiService.getShowRegister()},{
            isShow.postValue(it)
        },{
        })
    }
    /**
     * 检查版本
     * @param appVersion String
     */
    fun getUpdateVersion(
        appVersion: String,
    ) {
        // The callback receives the list that request delivers, and it is forwarded unchanged to
        // versionData.
        request({
            HttpRequestManger.apiService.getPageList(
                "18",
                "1",
                appVersion
            )
        }, {
            versionData.postValue(it)
            LogUtils.debugInfo("getUpdateVersion")
        }, {
            CustomToast(WzApplication.context, it.errorMsg.toString()).show()
        })

    }


    /**
     * 登录
     * @param par LoginParams
     */
    fun login(par: LoginParams) {
        // The true flag is passed here and in wechatInternalLogin, while most other calls pass
        // false or leave it at the default.
        request({ HttpRequestManger.apiService.login(par) }, {
            loginData.postValue(it)
            LogUtils.debugInfo("loginReq " + it)
        },
            {
                LogUtils.debugInfo("loginReq " + it.errorMsg)
                CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            },true)
    }

    /**
     * 注销司机注册用户
     */
    fun logoutRegist(ids: String, status: String) {
        // The body is built by hand as a JSON object with exactly two string properties. It is
        // sent as application/json, and success is only logged.
        val par = JsonObject()
        par.addProperty("ids", ids)
        par.addProperty("status", status)
        val requestFile = RequestBody.create(
            MediaType.parse("application/json"),
            par.toString()
        )
        request({ HttpRequestManger.apiService.logoutRegist(requestFile) }, {
            LogUtils.debugInfo("logoutRegist $it")
        },
            {
                LogUtils.debugInfo("logoutRegist " + it.errorMsg)
                CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            }, false)
    }

    /**
     * 修改个人信息
     * @param avatar String avatar
     * @param realname String realname
     * @param phone String phone
     */
    fun peraonalInfoUpdata(
        avatar: String = "",
        realname: String = "",
        phone: String = "",
    ) {
        // Only non-empty arguments are added, so the blank defaults leave those keys out. The id
        // is always added from AppData. For example, peraonalInfoUpdata(avatar = "a.png") sends
        // only the avatar and id keys.
        val par = JsonObject()
       if (StringUtils.isNotEmpty(realname)){
        par.addProperty("realname", realname)}
       if (StringUtils.isNotEmpty(avatar)){
        par.addProperty("avatar", avatar)}
        if (StringUtils.isNotEmpty(phone)){
        par.addProperty("phone", phone)}
        par.addProperty("id", AppData.instance.getUseID())
        val requestFile = RequestBody.create(
            MediaType.parse("application/json"),
            par.toString()
        )
        // With requestNoCheck the success callback gets a response object whose success flag must
        // be checked here, rather than only the payload.
        requestNoCheck({ HttpRequestManger.apiService.peraonalInfoUpdata(requestFile) }, {
            LogUtils.debugInfo("peraonalInfoUpdata $it")
            // The AppData cache changes only when the server reports success, and only for the
            // fields that were sent, so a failed update leaves the local values as they were.
            if (it.success){
                if (StringUtils.isNotEmpty(avatar)){
                    AppData.instance.setAvatar(avatar)
                }
                if (StringUtils.isNotEmpty(phone)){
                    AppData.instance.setMobile(phone)
                }
                if (StringUtils.isNotEmpty(realname)){
                    AppData.instance.setRealName(realname)
                }
                CustomToast(
                    WzApplication.application,
                    WzApplication.application.getString(R.string.text_modify_success)
                ).show()
            } else {
                CustomToast(
                    WzApplication.application,
                    WzApplication.application.getString(R.string.login_error_modify_failed)
                ).show()}
        },
            {
                LogUtils.debugInfo("peraonalInfoUpdata " + it.errorMsg)
                CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            },false)
    }

    /**
     * 发送忘记密码验证码接口
     * @param params ForgetPwdParams
     */
    fun sendCheckCode(params: ForgetPwdParams) {
        // Success is only logged; the caller learns nothing here apart from the absence of an
        // error toast.
        request({ HttpRequestManger.apiService.sendCheckCode(params) }, {
            LogUtils.debugInfo("sendCheckCode $it")
        },
            {
                LogUtils.debugInfo("sendCheckCode " + it.errorMsg)
                CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            },false)
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(file: File) {
        // The file is sent as a multipart part under the form name "file", keeping its own file
        // name.
        val requestFile: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        request( { HttpRequestManger.apiService.sendAvator(body) }, {
            // Only the returned URL is stored in userAvatar; saving it to the profile needs a
            // separate peraonalInfoUpdata(avatar = ...) call.
            userAvatar.set(it.attachmentUrl)
            LogUtils.debugInfo("uploadAvatar " + it.attachmentUrl)
        },
            {
                LogUtils.debugInfo("uploadAvatar " + it.errorMsg)
                CustomToast(WzApplication.application, it.errorMsg.toString()).show()
            })
    }

    /**
     * 微信内部登录
     *
     * @param code 微信授权返回的 code
     */
    fun wechatInternalLogin(code: String) {
        val params = WechatInternalLoginParams("tms", code)
        // The sign and the encrypted body are made inside the request lambda, so they are computed
        // when the call runs, not when the method is called.
        request({
            val sign = WechatRequestHelper.createSign()
            val requestBody = WechatRequestHelper.encryptBody(params)
            HttpRequestManger.apiService.wechatInternalLogin(sign, requestBody)
        }, { result ->
            wechatLoginResult.postValue(result)
            result.toLoginBean()?.let { loginBean ->
                loginData.postValue(loginBean)
            }
        }, {
            CustomToast(WzApplication.application, it.errorMsg.toString()).show()
        }, true)
    }
}
