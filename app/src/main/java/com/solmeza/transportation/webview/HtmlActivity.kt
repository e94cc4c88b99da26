/*
 * Shows a URL passed in the Intent in a WzWebView under a toolbar title. Its WebChromeClient moves
 * HTML5 fullscreen video into a black container laid over the window, switching to landscape and
 * hiding the status bar; hideCustomView reverses those steps. A non-null customView marks the
 * fullscreen state, which the back key checks first. Each link the page follows goes through
 * shouldOverrideUrlLoading into dealPay. dealPay hands WeChat and Alipay pay schemes to an
 * external app and loads other URLs with a Referer header.
 */
package com.solmeza.transportation.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.BaseActivity
import com.solmeza.transportation.databinding.ActivityHtmlBinding
import com.solmeza.transportation.login.viewmodel.LoginViewModel
import com.solmeza.transportation.webview.interfacea.WzWebGetOutDataImp
import java.util.HashMap

class HtmlActivity : BaseActivity<LoginViewModel, ActivityHtmlBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_html
    }

    var web_url: String = ""
    var advertTitle: String = ""
    private var customView //显示自定义视图
            : View? = null
    private var customViewCallback //自定义视图回调监听
            : WebChromeClient.CustomViewCallback? = null
    private var fullscreenContainer //全屏容器
            : FrameLayout? = null
    /**
     * Shared by both addView calls in showCustomView, so the video and its container fill their
     * parent.
     */
    val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    /**
     * 视频播放全屏
     */
    val chromeClient: WebChromeClient = object : WebChromeClient() {
        // Returns an empty, full-size frame as the placeholder the WebView shows while a video
        // loads.
        override fun getVideoLoadingProgressView(): View? {
            val frameLayout = FrameLayout(this@HtmlActivity)
            frameLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return frameLayout
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            val title1 = view.title ?: ""
            if (title1.trim().startsWith("www") || title1.trim().startsWith("http")
                || title1.trim().startsWith("about:blank")
            ) {
            }
        }

        //视频播放相关的方法
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            LogUtils.debugInfo("onShowCustomView")
            showCustomView(view, callback)
        }

        override fun onHideCustomView() {
            LogUtils.debugInfo("onHideCustomView")
            hideCustomView()
        }
    }

    // 视频播放全屏
    private fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one fullscreen view is kept; a second request is dismissed at once through its
            // own callback.
            callback.onCustomViewHidden()
            return
        }

        val decor = window.decorView
        // Landscape is requested, then the video is wrapped in a FullscreenHolder and laid over
        // the whole window by adding it to the decor view, cast to FrameLayout.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        fullscreenContainer = FullscreenHolder(this)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        (decor as FrameLayout).addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        // From here on customView is non-null, which hideCustomView and onKeyUp treat as
        // fullscreen being active.
        customView = view
        setStatusBarVisibility(false)
        customViewCallback = callback
    }

    //隐藏视频全屏
    private fun hideCustomView() {
        // Does nothing when not in fullscreen, so a hide request that arrives after the back key
        // has already closed fullscreen has no effect.
        if (customView == null) {
            return
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setStatusBarVisibility(true)
        val decor = window.decorView
        (decor as FrameLayout).removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        // The WebView is told only after the container has left the decor view and the state
        // fields are cleared.
        customViewCallback?.onCustomViewHidden()
        mDatabind.webview.visibility = View.VISIBLE
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // setFlags changes only the bits in the mask: a value of 0 clears FLAG_FULLSCREEN and
        // shows the status bar, while FLAG_FULLSCREEN sets it and hides the bar.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


    //全屏容器界面
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        /**
         * Consumes every touch, so taps on the black background never reach the views beneath it.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }

    /**
     * Returns whether the URL was handled here; shouldOverrideUrlLoading returns right away on
     * true instead of calling loadUrl itself.
     */
    fun dealPay(view: WebView, url: String): Boolean {
        var load_another_url = false
        //拦截微信或支付宝支付：在方法中拦截“weixin://wap/pay?”——微信支付，“alipays:”——支付宝支付
        if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays:")) {
            //跳转外部应用完成支付
            load_another_url = true
            // An ACTION_VIEW intent with the pay URL as data opens it in whichever installed app
            // handles that scheme.
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(url)
            intent.data = content_url
            startActivity(intent)
        } else {
            //设置 Referer 请求头后加载
            load_another_url = true
            val map = HashMap<String, String>()
            // With a non-empty mReffer, the URL loads with it as the Referer header; otherwise an
            // empty header map is passed.
            if (!TextUtils.isEmpty(
                    mReffer
                )
            ) {
                LogUtils.debugInfo("111111:$url")
                map["Referer"] = mReffer
                view.loadUrl(url, map)
            } else {
                view.loadUrl(url, map)
            }
        }
        return load_another_url
    }

    var mReffer: String = "https://www.referer.example"

    override fun initView(savedInstanceState: Bundle?) {

        // Missing extras become empty strings, so the title and the first load never get null.
        web_url = intent.getStringExtra("web_url") ?: ""
        val titleText = intent.getStringExtra("title_text") ?: ""
        mDatabind.toolbarIn.centerTitle.text = titleText
        mDatabind.toolbarIn.leftImg.setOnClickListener {
            finish()
        }
        mDatabind.webview.loadUrl(web_url)
        mDatabind.webview.webChromeClient = chromeClient
        mDatabind.webview.setWzWebViewUseActivity(this, WzWebGetOutDataImp::class.java)
        mDatabind.webview.setWzWebViewClient()
        // Every navigation reported by the WzWebView client goes to dealPay first; returning true
        // tells the WebView that the app has taken over loading.
        mDatabind.webview.setWebViewClientCallBack(object : WzWebView.WebViewClientCallBack {
            override fun onPageFinished(view: WebView, url: String) {
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogUtils.debugInfo("shouldOverrideUrlLoading url:$url")
                // 支付相关的自定义加载逻辑
                if (dealPay(view, url)) {
                    return true
                }
                view.loadUrl(url)
                return true
            }
        })
    }



    /**
     * Back first leaves fullscreen video, then steps back in web history, and only then closes the
     * activity. The key counts as consumed in all three cases, while other keys get the default
     * handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        var flag = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView() //当网页需要打开全屏播放视频的时候，需要处理back逻辑
            } else if (mDatabind.webview.canGoBack()) {
                mDatabind.webview.goBack()
            } else {
                finish()
            }
            flag = true
        } else {
            flag = super.onKeyUp(keyCode, event)
        }
        return flag
    }
}
