/*
 * Holds the registration form state and issues the two network calls of sign-up. The observable
 * fields are meant for data binding to the form. registerAccount sends RegisterParams and reports
 * success through dataBean, while getVerificationCode requests a code for a phone number. Either
 * failure shows the server error message as a toast on the application context.
 */
package com.solmeza.transportation.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.mvvmlib.base.viewmodel.BaseViewModel
import com.solmeza.mvvmlib.callback.databind.BooleanObservableField
import com.solmeza.mvvmlib.callback.databind.StringObservableField
import com.solmeza.mvvmlib.ext.request
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.login.bean.RegisterParams
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.util.CommonExt

class RegisterViewModel : BaseViewModel() {

    var phoneNum = StringObservableField()
    var verificationCode = StringObservableField()
    var secretOne = StringObservableField()
    var secretTwo = StringObservableField()

    var countdown = BooleanObservableField(false) // 发送验证码 倒计时
    var countdownString = StringObservableField()// 验证码倒计时时间
    /**
     * Receives a fixed string on success, so observers learn only that registration succeeded, not
     * any response content.
     */
    var dataBean = MutableLiveData<String>()

    fun registerAccount(data: RegisterParams) {
        request(
            { HttpRequestManger.apiService.registerAccount(data) },
            {
                // postValue hands the value to the main thread for observers.
                dataBean.postValue("it")
            },
            {
                // The application context is used because the view model holds no Activity.
                CommonExt.CustomToast(
                    WzApplication.application,
                    "${it.errorMsg}"
                ).show()
            }
        )
    }


    fun getVerificationCode(phone: String) {
        request(
            { HttpRequestManger.apiService.getVerificationCode(phone) },
            {
                // Success only logs the response; the countdown fields are not changed here.
                LogUtils.debugInfo("sendCheckCode " + it)
            },
            {
                LogUtils.debugInfo("sendCheckCode " + it.errorMsg)
                CommonExt.CustomToast(
                    WzApplication.application,
                    "${it.errorMsg}"
                ).show()
            }, false
        )
    }


}
