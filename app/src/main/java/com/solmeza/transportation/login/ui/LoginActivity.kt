/*
 * Runs the login screen. initView gives the binding the view model and a ProxyClick as its click
 * variable, and initData asks the view model whether to show the register entry. createObserver
 * wires up the results: loginData saves the session and opens MainActivity, while a
 * wechatLoginResult without a token routes to account choice or to binding. Two LiveDataBus events
 * carry the WeChat reply. The pendingWechatLogin flag ties those events to wechatLogin, which sets
 * it before sending the request; a code or a cancel clears it.
 */
package com.solmeza.transportation.login.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.databinding.ActivityLoginBinding
import com.solmeza.transportation.login.LoginSessionHelper
import com.solmeza.transportation.login.bean.LoginParams
import com.solmeza.transportation.login.viewmodel.LoginViewModel
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.wechat.WechatConstants
import com.solmeza.transportation.util.wechat.WechatHelper

/**
 * Sign in with account and password, or with WeChat. A WeChat account linked to one user logs in
 * at once; several linked users open the account choice; none opens the bind screen.
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Current password visibility. It starts hidden, and each changePwdSt flips it.
     */
    private var showPwd: Boolean = false

    /**
     * Set when this screen starts a WeChat auth, so only its own auth code logs in.
     */
    private var pendingWechatLogin = false

    override fun layoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        // ProxyClick is an inner class, so its handlers reach this activity's mDatabind and
        // mViewModel.
        mDatabind.click = ProxyClick()
    }

    override fun initData() {
        super.initData()
        // The register entry shows only when the server allows registration.
        mViewModel.getIsShowRegister()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.isShow.observe(this) {
            // Only true shows the entry; false and null both hide it.
            mDatabind.tvRegister.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        mViewModel.loginData.observe(this) { login ->
            login ?: return@observe
            // A null value returns early above, so no session is saved and the screen stays open.
            LoginSessionHelper.saveLoginSession(login)
            launchActivity<MainActivity>()
            // finish() closes this screen after MainActivity is started, so going back from
            // MainActivity does not return here.
            finish()
        }
        // A result with a token is logged in through loginData above.
        mViewModel.wechatLoginResult.observe(this) { result ->
            if (result == null || result.hasLoginToken()) return@observe
            val bundle = Bundle()
            // A missing unionId is sent as an empty string rather than null.
            bundle.putString(WechatConstants.EXTRA_UNION_ID, result.unionId.orEmpty())
            // needChooseAccount is checked before bindFlag. When neither applies, for example
            // bindFlag true with no token, no screen opens.
            if (result.needChooseAccount == true) {
                // A null account list becomes an empty ArrayList before it is put in the bundle.
                bundle.putParcelableArrayList(
                    WechatConstants.EXTRA_ACCOUNT_LIST,
                    ArrayList(result.accountList.orEmpty())
                )
                launchActivity<WechatSelectAccountActivity>(bundle)
            } else if (result.bindFlag != true) {
                bundle.putParcelable(WechatConstants.EXTRA_WECHAT_USER_INFO, result.wechatUserInfo)
                launchActivity<WechatBindAccountActivity>(bundle)
            }
        }
        LiveDataBus.get().with(WechatConstants.EVENT_AUTH_CODE, String::class.java)
            .observe(this) { authCode ->
                if (!pendingWechatLogin || authCode.isNullOrEmpty()) return@observe
                // Clearing the flag first means one auth code leads to a single
                // wechatInternalLogin, even if the event is delivered again.
                pendingWechatLogin = false
                mViewModel.wechatInternalLogin(authCode)
            }
        LiveDataBus.get().with(WechatConstants.EVENT_AUTH_CANCEL, String::class.java)
            .observe(this) {
                // After a cancel, a later code is ignored unless the user taps wechatLogin again.
                pendingWechatLogin = false
            }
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
            // Puts the cursor at the end of the text. A null text gives position 0.
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text?.length ?: 0)
        }

        fun loginRequest() {
            // Both fields are trimmed, so input of only spaces counts as empty and stops the
            // request with a toast.
            val loginName = mDatabind.loginNameEt.text.toString().trim()
            val loginPwd = mDatabind.etPassword.text.toString().trim()
            when {
                loginName.isEmpty() -> showToast(getString(R.string.wechat_bind_hint_account))
                loginPwd.isEmpty() -> showToast(getString(R.string.wechat_bind_hint_password))
                else -> mViewModel.login(LoginParams(loginName, loginPwd))
            }
        }

        fun forgetPassword() {
            val bundle = Bundle()
            // The trimmed name is passed along even when it is empty.
            bundle.putString("loginName", mDatabind.loginNameEt.text.toString().trim())
            launchActivity<LoginRecoverActivity>(bundle)
        }

        fun register() {
            launchActivity<RegisterActivity>()
        }

        fun wechatLogin() {
            // Set before sendAuth so the auth-code observer accepts the reply.
            pendingWechatLogin = true
            WechatHelper.sendAuth()
        }
    }

    fun showToast(text: String) {
        // The toast is built on the application context, not on this activity.
        CommonExt.CustomToast(WzApplication.application, text).show()
    }
}
