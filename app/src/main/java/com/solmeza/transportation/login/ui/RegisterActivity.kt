/*
 * Drives the registration screen: the binding's click proxy reads the phone, code and two password
 * fields from the view model, checks them, and asks the view model to send a code or register. A
 * single 60-second CountDownTimer is built once in initView. It updates the view model's countdown
 * text each second and clears the countdown flag when done, so the button can be used again. Two
 * boolean flags track the visibility of each password field and flip on every tap. A value from
 * dataBean shows a success toast and closes the screen, and onDestroy cancels the timer.
 */
package com.solmeza.transportation.login.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.databinding.ActivityRegisterBinding
import com.solmeza.transportation.login.bean.RegisterParams
import com.solmeza.transportation.login.viewmodel.RegisterViewModel
import com.solmeza.transportation.personal.ui.WebViewActivity
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.RegUtil

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {
    var countDownTimer:CountDownTimer?=null //定义一个时间对象
    /**
     * Visibility flags for the first and second password fields; both start at true, so the first
     * tap on each eye icon masks that field.
     */
    var showPwd=true
    var showPwd1=true
    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel=mViewModel
        mDatabind.click = ProxyClick()
        // The timer must exist before any click, since getVerificationCode only calls start on it.
        countDowunTime()
    }

    inner class ProxyClick {
        fun getVerificationCode() {
            // A null phone field is treated as an empty string before the mobile check.
            val phoneNum = mViewModel?.phoneNum?.get()?.trim() ?: ""
            if (!RegUtil.isMobileExact(phoneNum)) {
                CommonExt.CustomToast(
                    WzApplication.application,
                    CommonExt.getResourceString(R.string.mobile_not_correct)
                ).show()
                return
            }

            // The countdown flag keeps a running timer from being restarted, while the code
            // request below is sent on every tap that passes the phone check.
            if (!mViewModel.countdown.get()) {
                mViewModel.countdown.set(true)
                countDownTimer?.start()
            }
            mViewModel?.getVerificationCode(phoneNum)
        }

        fun registerRequest(){
            val phoneNum ="${mViewModel.phoneNum.get()}".trim()
            val verificationCode ="${mViewModel.verificationCode.get()}".trim()
            val secretOne ="${mViewModel.secretOne.get()}".trim()
            val secretTwo ="${mViewModel.secretTwo.get()}".trim()
            // The phone number is checked first, then the two trimmed passwords must match; the
            // verification code is passed on without a check here.
            if(!RegUtil.isMobileExact(phoneNum)){
                showToast(getString(R.string.input_succ_phone))
                return
            }

            if(!secretOne.equals(secretTwo)){
                showToast(getString(R.string.input_sample_pwd))
                return
            }

            val params = RegisterParams(verificationCode,secretTwo,secretOne,phoneNum)
            mViewModel?.registerAccount(params)
        }
        fun backLogin(){
            finish()
        }

        fun openTerm(){
            WebViewActivity.launcher(this@RegisterActivity, "https://app.vendor.example/#/agreement/zy/privacy")

        }

        fun changePwdSt(){
            changePwdState()
        }
        fun changePwdSt1(){
            changePwdState1()
        }
    }

    /**
     * Each call switches the first password field between masked and plain text, then flips its
     * flag so the next call does the opposite.
     */
    fun changePwdState() {
        if (showPwd){
            hidePwd(1)
        }else{
            showPwd(1)
        }
        showPwd=!showPwd
    }
    /**
     * Same toggle for the second password field, using its own flag.
     */
    fun changePwdState1() {
        if (showPwd1){
            hidePwd(2)
        }else{
            showPwd(2)
        }
        showPwd1=!showPwd1
    }


    /**
     * Builds, but does not start, a timer of 60000 ms that ticks every 1000 ms.
     */
    fun countDowunTime() {
        //创建CountDownTimer(总时间，每一次减去的时间)对象,注意毫秒
        countDownTimer=object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks that arrive while the activity is finishing leave the view model
                // untouched.
                if (!isFinishing) {
                    // One second is taken off before dividing: 59400 ms left gives 58, and 5000 ms
                    // gives 4, which the padding below turns into 04.
                    var seconds = ((millisUntilFinished - 1000) / 1000).toString()
                    LogUtils.debugInfo("TAG", "seconds :$seconds")
                    if (seconds.length < 2) {
                        seconds = "0$seconds"
                    }
                    mViewModel.countdownString.set(
                        "$seconds${CommonExt.getResourceString(
                            R.string.s_second
                        )}"
                    )

                }

            }

            // Resets the flag read by getVerificationCode and restores the button text, so a new
            // countdown can start.
            override fun onFinish() {
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set(getString(R.string.get_verification_code))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching the view model after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel?.run {
            // Any value emitted by dataBean counts as success; its content is not read.
            dataBean.observe(this@RegisterActivity) {
                showToast(getString(R.string.login_text_register_success))
                finish()
            }
        }
    }

    fun showToast(string: String) {
        CommonExt.CustomToast(WzApplication.application, string.toString()).show()
    }

    /**
     * pos 1 targets the first password field and eye icon, and any other value targets the second;
     * after the transformation changes, the cursor is put back at the end of the text.
     */
    fun showPwd(pos:Int){
        if (pos==1){
            mDatabind.ivEyes.setImageResource(R.mipmap.open_eyes)//open_eye
            mDatabind.etSecretone.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            mDatabind.etSecretone.setSelection(mDatabind.etSecretone.getText().length)
        }else{
            mDatabind.ivEyes1.setImageResource(R.mipmap.open_eyes)//open_eye
            mDatabind.etSecrettwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            mDatabind.etSecrettwo.setSelection(mDatabind.etSecrettwo.getText().length)
        }

    }

    /**
     * Mirror of showPwd: masks the chosen field with PasswordTransformationMethod, shows the
     * closed-eye icon and keeps the cursor at the end.
     */
    fun hidePwd(pos:Int){
        if (pos==1){
            mDatabind.ivEyes.setImageResource(R.mipmap.close_eyes)//close_eyes
            mDatabind.etSecretone.setTransformationMethod(PasswordTransformationMethod.getInstance())
            mDatabind.etSecretone.setSelection(mDatabind.etSecretone.getText().length)
        }else{
            mDatabind.ivEyes1.setImageResource(R.mipmap.close_eyes)//close_eyes
            mDatabind.etSecrettwo.setTransformationMethod(PasswordTransformationMethod.getInstance())
            mDatabind.etSecrettwo.setSelection(mDatabind.etSecrettwo.getText().length)
        }

    }
}
