/*
 * Binds a WeChat identity to an existing account by account name and password, then signs in.
 * initView reads the union id and WeChat profile from the launching intent and hands the view
 * model and ProxyClick to the layout, which fills account and password and forwards taps.
 * confirmBind checks the input and calls bindAndLogin. When loginData later emits a non-null
 * result, the observer saves the session, opens MainActivity and closes this screen.
 */
package com.solmeza.transportation.login.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.databinding.ActivityWechatBindAccountBinding
import com.solmeza.transportation.login.LoginSessionHelper
import com.solmeza.transportation.login.bean.wechat.WechatUserInfo
import com.solmeza.transportation.login.viewmodel.WechatBindAccountViewModel
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.StringUtils

class WechatBindAccountActivity : BaseActivity<WechatBindAccountViewModel, ActivityWechatBindAccountBinding>() {

    /**
     * Empty means the intent carried no union id, and confirmBind then refuses to bind.
     */
    private var unionId: String = ""
    /**
     * Null when the intent lacks the extra; it is passed to bindAndLogin unchanged.
     */
    private var wechatUserInfo: WechatUserInfo? = null
    /**
     * Starts false, so the first tap on the eye icon switches the field to plain text.
     */
    private var showPwd: Boolean = false

    override fun layoutId(): Int = R.layout.activity_wechat_bind_account

    override fun createObserver() {
        super.createObserver()
        mViewModel.loginData.observe(this) { login ->
            login ?: return@observe
            LoginSessionHelper.saveLoginSession(login)
            launchActivity<MainActivity>()
            // Finishing after the launch keeps this bind screen from returning when the user
            // presses back from MainActivity.
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout binds its inputs to the view model's account and password fields, which
        // confirmBind reads.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.toolBar.centerTitle.text = getString(R.string.bind_account)
        mDatabind.toolBar.leftImg.setOnClickListener { finish() }
        unionId = intent.getStringExtra("extra_union_id").orEmpty()
        wechatUserInfo = intent.getParcelableExtra<WechatUserInfo>("extra_wechat_user_info")
    }

    inner class ProxyClick {
        fun changePwdSt() {
            showPwd = !showPwd
            if (showPwd) {
                mDatabind.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mDatabind.ivEyes.setImageResource(R.drawable.pwd_show)
            } else {
                mDatabind.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                mDatabind.ivEyes.setImageResource(R.drawable.pwd_hide)
            }
            // Puts the caret at the end of the text after the transformation swap, or at 0 when
            // the text is null.
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text?.length ?: 0)
        }

        fun cancel() = finish()

        fun confirmBind() {
            // Checks run in the order account, password, union id; the first failure shows a toast
            // and returns, so only one message appears and no request is sent.
            if (StringUtils.isEmpty(mViewModel.account.get())) {
                CommonExt.CustomToast(this@WechatBindAccountActivity, getString(R.string.wechat_bind_hint_account)).show()
                return
            }
            if (StringUtils.isEmpty(mViewModel.password.get())) {
                CommonExt.CustomToast(this@WechatBindAccountActivity, getString(R.string.wechat_bind_hint_password)).show()
                return
            }
            if (unionId.isEmpty()) {
                CommonExt.CustomToast(this@WechatBindAccountActivity, "微信信息失效，请重新授权").show()
                return
            }
            // The result comes back through loginData, handled in createObserver.
            mViewModel.bindAndLogin(unionId, wechatUserInfo)
        }
    }
}
