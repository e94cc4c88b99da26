/*
 * Loads a page, given by URL, into a WebView under a help title. Callers start the screen through
 * launcher, which stores the URL under the "url" extra. initView applies the WebView settings
 * before it reads that extra and loads it, so the settings already hold for the first load.
 */
package com.solmeza.transportation.personal.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.databinding.ActivityWebBinding
import com.solmeza.transportation.login.viewmodel.LoginViewModel
import com.solmeza.transportation.util.PermisssionUtil

class WebViewActivity : BaseActivity<LoginViewModel, ActivityWebBinding>(){
    companion object{
        /**
         * Takes an Activity rather than any Context, so startActivity works here without a
         * new-task flag.
         */
        fun launcher(context:Activity,url:String){
            val intent= Intent(context,WebViewActivity::class.java)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }
    inner class ProxyClick {
        /** 打开系统设置权限管理*/
        fun openSysSettingcc() {
            PermisssionUtil.openSysSetting(this@WebViewActivity)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel=mViewModel
        mDatabind.click=ProxyClick()
        mDatabind.toolbarIn.centerTitle.text=getString(R.string.help)
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
        settingWebView()
        // If the extra is missing, nothing is loaded and the WebView stays blank.
        val url:String? =intent.getStringExtra("url")
        url?.let {
            mDatabind.webview.loadUrl(it)
        }
    }
    /**
     * Turns on JavaScript, DOM storage and databases but turns off file access, including from
     * file URLs. Mixed content uses compatibility mode, and media may play without a user gesture.
     */
    fun settingWebView() {
        mDatabind.webview.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            allowFileAccess = false
            cacheMode = WebSettings.LOAD_DEFAULT
            databaseEnabled = true
            loadWithOverviewMode = true
            setGeolocationEnabled(true)
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture=false
        }
    }
    override fun layoutId(): Int =R.layout.activity_web

}
