/*
 * Starts the app: on first launch it shows the terms in a web view and waits for a choice,
 * otherwise it goes straight on. Going on means opening MainActivity when a stored token is
 * present, or LoginActivity when not. This screen is then finished through the activity manager
 * three seconds later. Agreeing stores a flag and tells the map SDK that the privacy policy was
 * accepted; declining goes on without doing either.
 */
package com.solmeza.transportation.login.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.solmeza.mvvmlib.ext.lifecycle.KtxActivityManger
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.base.HttpConstant
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.base.ext.agreeAmapPrivacyPolicy
import com.solmeza.transportation.base.ext.isPrivacyTermAgreed
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.databinding.ActivitySpliashBinding
import com.solmeza.transportation.login.viewmodel.LoginViewModel
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.util.MmkvUtil
import com.solmeza.transportation.util.StringUtils

@Suppress("NAME_SHADOWING")
class SpliashActivity : BaseActivity<LoginViewModel, ActivitySpliashBinding>() {
    var TAG = "SpliashActivity"
    var agreeTer=false

    override fun layoutId(): Int {
        return R.layout.activity_spliash
    }
    /**
     * A non-empty token counts as a logged-in session; its validity is not checked here.
     */
    fun openLoginActivity() {
        val token = AppData.instance.getToken()
        LogUtils.debugInfo(TAG ,token.toString())
        if(StringUtils.isNotEmpty(token)){
          launchActivity<MainActivity>()
        }else{
            launchActivity<LoginActivity>()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
            this.window.setBackgroundDrawableResource(R.drawable.spliash_bg)

        // A splash brought back to the front is not shown again
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // Until the terms are agreed, they are shown first; agreeing or not, the app goes on.
        if (!isPrivacyTermAgreed()) {
            openTermsActivity()
            return
        }
        agreeTer=true
        checkUpdate()
    }

    fun checkUpdate() {

        openLoginActivity()

        // The next activity is already started, and the splash is closed 3000 ms later by class
        // through KtxActivityManger rather than by finish.
        Handler().postDelayed({
            LogUtils.debugInfo("prepare finish")
            KtxActivityManger.finishActivity(SpliashActivity::class.java)
        }, 3000)
    }

    fun openTermsActivity() {
        mDatabind.terminWebview.visibility = View.VISIBLE
        mDatabind.webview.loadUrl(HttpConstant.TERMS_URL)
        // Agreeing stores the flag, then reports the agreement to the map SDK.
        mDatabind.angrageTerminal.setOnClickListener {
            MmkvUtil.encode(Constant.ANGREY_TERM, true)
            agreeAmapPrivacyPolicy(applicationContext)
            agreeTer = true
            checkUpdate()
        }
        // Declining goes on to the next screen without storing the agreement flag or notifying the
        // map SDK.
        mDatabind.unAngrage.setOnClickListener { checkUpdate() }
    }


    inner class ProxyClick {

        fun loginRequest() {
        }

        fun getVerificationCode() {
        }

    }



}
