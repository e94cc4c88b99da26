/*
 * Drives the forgot-password screen. It pre-fills the account from the launching intent, binds the
 * shared LoginViewModel and a click proxy to the layout, and builds a 60-second timer up front.
 * The proxy either validates the form and calls forgetPwd, or requests an SMS code with an
 * AES-encrypted payload. When it requests a code, it also starts the timer. The timer's state
 * lives in the view model's countdown flag and countdownString, which the layout shows.
 */
package com.solmeza.transportation.login.ui

import android.os.Bundle
import android.os.CountDownTimer

import com.solmeza.mvvmlib.ext.util.toJson
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.databinding.ActivityLoginCoverBinding
import com.solmeza.transportation.login.bean.ForgetPwdParams
import com.solmeza.transportation.login.bean.SmsBean
import com.solmeza.transportation.login.viewmodel.LoginViewModel
import com.solmeza.transportation.util.AesUtils
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.RegUtil

class LoginRecoverActivity : BaseActivity<LoginViewModel, ActivityLoginCoverBinding>() {

    var TAG = "loginName"

    override fun layoutId() = R.layout.activity_login_cover

    var agreeTer = false

    /**
     * Created once in initView by countDowunTime and reused for every SMS request; set to null
     * after onDestroy, so later safe-call starts do nothing.
     */
    var countDownTimer: CountDownTimer? = null

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, which loginRequest then rejects as no account
        // entered.
        val loginName: String = intent.getStringExtra("loginName") ?: ""

        LogUtils.debugInfo(TAG, "loginName::$loginName")

        // The login name goes into captcha, the field loginRequest later reads and checks as the
        // account.
        mViewModel.captcha.set(loginName)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //通过DataBinding 绑定 ViewModle
        mDatabind.viewmodel = mViewModel

        mDatabind.click = ProxyClick()

        mDatabind.toolbarIn.run {
            centerTitle.text = getString(R.string.forget_password)
            leftImg.setOnClickListener { finish() }
        }

        // Must run before any tap on the code button, because getVerificationCode only starts a
        // timer that already exists.
        countDowunTime()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops further ticks from writing to the view model after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    inner class ProxyClick {


        fun loginRequest() {

            val mPhoneNum = mViewModel.phoneNum.get().trim().toString()
            val mCheckNum = mViewModel.verificationCode.get().trim().toString()

            val mSecretOne = mViewModel.secretOne.get().trim().toString()

            val mSecretTwo = mViewModel.secretTwo.get().trim().toString()

            val captcha = mViewModel.captcha.get().trim().toString()


            // Checks run in order and only the first failure is shown: an empty account, then a
            // phone rejected by RegUtil.isMobileExact, then two differing password entries.
            when {
                captcha.isEmpty() -> {
                    showToast(getString(R.string.input_account))
                }
                !RegUtil.isMobileExact(mPhoneNum) -> {
                    showToast(getString(R.string.input_succ_phone))
                }
                mSecretOne != mSecretTwo -> {
                    showToast(getString(R.string.input_sample_pwd))
                }
                else -> {

                    mViewModel?.forgetPwd(mCheckNum, mSecretTwo, mSecretOne, mPhoneNum, captcha)
                }
            }
        }

        fun getVerificationCode() {
            val mPhoneNum = mViewModel?.phoneNum?.get()?.trim()?.toString() ?: ""
            if (RegUtil.isMobileExact(mPhoneNum)) {
                // The countdown flag keeps a second tap from restarting a timer that is already
                // running; the code request below is still sent on every valid tap.
                if (!mViewModel.countdown.get()) {
                    mViewModel.countdown.set(true)
                    countDownTimer?.start()
                }

                val params = ForgetPwdParams(mPhoneNum)

                val smsBean = SmsBean()
                smsBean.mobile = mPhoneNum
                // The time is sent in whole seconds, so 12345678 ms becomes "12345".
                val timestamp: Long = System.currentTimeMillis()
                smsBean.time = (timestamp / 1000).toString()
                smsBean.uuid = AppData.instance.getDeviceUdid()
                // Mobile, time and device id are serialised to JSON and encrypted by AesUtils; the
                // result goes in the request's encypt field.
                val encrypt: String = AesUtils.encrypt(smsBean.toJson(), "YOUR_SMS_KEY")
                params.encypt = encrypt
                mViewModel?.sendCheckCode(params)
            } else {
                CommonExt.CustomToast(WzApplication.application, CommonExt.getResourceString(R.string.mobile_content)).show()
            }
        }
    }

    fun countDowunTime() {

        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!this@LoginRecoverActivity.isFinishing) {
                    // One second is subtracted before flooring, so 59,400 ms left shows 58 and
                    // 8,700 ms shows 7, which is padded to "07" below.
                    var seconds: String = ((millisUntilFinished - 1000) / 1000).toString()
                    LogUtils.debugInfo("TAG", "seconds :$seconds")
                    if (seconds.length < 2) {
                        seconds = "0${seconds}"
                    }
                    mViewModel.countdownString.set(seconds + CommonExt.getResourceString(R.string.seconds))
                }
            }

            // Clearing the flag lets the next valid tap start the timer again, and the label
            // returns to the send text.
            override fun onFinish() {
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set(getString(R.string.send))
            }
        }
    }


    //吐司提醒
    fun showToast(text: String) {
        // The toast is built on the application object rather than on this activity.
        CommonExt.CustomToast(WzApplication.application, text.toString()).show()

    }

}
