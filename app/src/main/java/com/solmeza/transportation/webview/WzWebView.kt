/*
 * Subclasses the bridge WebView so page scripts can call a "registerNative" handler with a JSON
 * payload. The handler looks up an executor class by the payload's action, builds and runs that
 * executor, and later routes native results back to it. The constructors call init, which applies
 * settings, installs the client and default handler, and registers the bridge handler. h5UniqueTag
 * tells this instance apart, so allExectorResult ignores results meant for other views. Pending
 * executors stay in h5ActionMap until destroy notifies and clears them. setWzWebViewUseActivity
 * must supply a live activity before bridge calls, or the handler only logs.
 */
package com.solmeza.transportation.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.util.JsonUtils
import com.solmeza.transportation.webview.bean.CommonJsBean
import com.solmeza.transportation.webview.common.WzWebConstants
import com.solmeza.transportation.webview.exector.AbsBaseExector

import java.lang.ref.SoftReference
import java.util.UUID

class WzWebView : BridgeWebView {

    private val TAG = WzWebView::class.java.simpleName

    /**
     * Random UUID set once per instance in init and compared against the tag passed to
     * allExectorResult.
     */
    private var h5UniqueTag: String? = null

    /**
     * Soft reference, so the view does not hold the activity strongly; the bridge handler needs it
     * set, not yet cleared and not finishing.
     */
    var mActivityReference: SoftReference<FragmentActivity>? = null

    /**
     * Entries are added per bridge call and removed only when destroy clears the whole map.
     */
    var h5ActionMap = HashMap<String, AbsBaseExector>()

    /**
     * Passed to every executor through setExectorClazz; it stays null until
     * setWzWebViewUseActivity receives a non-null class.
     */
    private var mExectorClazz: Class<*>? = null

    private var webViewClientCallBack: WebViewClientCallBack? = null

    private var innerWebView: InnerWebView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * innerWebView is created before exchangeData registers the handler, because every executor
     * receives it in execute.
     */
    private fun init() {
        h5UniqueTag = UUID.randomUUID().toString()
        innerWebView = InnerWebView(this)
        settingWebView()
        setWzWebViewClient()
        setDefaultHandler(DefaultHandler())
        exchangeData()
    }

    private fun exchangeData() {
        registerHandler("registerNative", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                LogUtils.debugInfo(TAG, "请求参数：$data")
                LogUtils.debugInfo(TAG, "thread name：${Thread.currentThread().name}")
                try {
                    // With no usable activity the call is dropped, and the page's callback
                    // function is never invoked.
                    if (mActivityReference != null && mActivityReference?.get() != null && mActivityReference?.get()?.isFinishing == false) {
                        LogUtils.debugInfo(TAG, "activirty !!! = null")
                        // This first parse only reads the action; the typed payload comes from
                        // parseCommonJsBean with the class found here.
                        val actionJson = JsonUtils.fromJson(data, CommonJsBean::class.java) as CommonJsBean
                        val cls = WzWebConstants.webActionMap[actionJson.action]
                        if (cls == null) {
                            LogUtils.debugInfo(TAG, "cls === null ")
                        } else {
                            // A fresh tag per call keeps repeated calls apart, e.g. two "scan"
                            // calls are stored as "scan,<uuid1>" and "scan,<uuid2>".
                            val uniqueTag = UUID.randomUUID().toString()
                            val webAction = JsonUtils.parseCommonJsBean(data, cls)
                            LogUtils.debugInfo(TAG, "webAction :" + webAction)
                            // A payload with no data returns without answering the page.
                            if (webAction.data == null) {
                                return
                            } else {
                                val exector = webAction.data as AbsBaseExector
                                exector.apply {
                                    this.setExectorClazz(this@WzWebView.mExectorClazz)
                                    this.action = webAction.action
                                    this.function = function
                                    this.setSoureData(data)
                                    this.isCallback = webAction.callback
                                    this.uniqueClickTag = uniqueTag
                                }
                                // Results come back through allExectorResult, which posts its
                                // lookup; when this handler runs on the UI thread, the entry below
                                // is stored before that lookup runs.
                                exector.execute(h5UniqueTag, innerWebView)
                                LogUtils.debugInfo(TAG, "webAction 000")
                                // Keyed by action and click tag so allExectorResult can route the result back
                                h5ActionMap[webAction.action + "," + uniqueTag] = exector
                            }
                        }
                    } else {
                        LogUtils.debugInfo(TAG, "activirty == null")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.debugInfo(TAG, "yaoweb :" + e)
                }
            }
        })
    }

    /**
     * Delivers a native result to the waiting executor. tag must equal this view's h5UniqueTag,
     * and action plus uniqueClickTag rebuild the map key.
     */
    fun allExectorResult(tag: String, action: String, uniqueClickTag: String, callBackData: String?) {
        LogUtils.debugInfo(TAG, "MainApiImpl onEvent 1111")
        if (h5UniqueTag == tag) {
            LogUtils.debugInfo(TAG, "MainApiImpl onEvent")
            LogUtils.debugInfo(TAG, "MainApiImpl thread name : " + Thread.currentThread().name)
            // The lookup and callback run on the UI thread; an empty action or click tag, or an
            // unknown key, delivers nothing.
            post {
                if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(uniqueClickTag)) {
                    val exector = h5ActionMap[action + "," + uniqueClickTag]
                    exector?.callback(callBackData)
                }
            }
        } else {
            LogUtils.debugInfo(TAG, "MainApiImpl onEvent 000")
        }
    }

    /**
     * Handlers and clients are detached and each pending executor gets onDestry before the map is
     * cleared and the base view is destroyed.
     */
    override fun destroy() {
        setDefaultHandler(null)
        setDownloadListener(null)
        webChromeClient = null
        h5ActionMap.forEach { (_, value) ->
            value.onDestry()
        }
        h5ActionMap.clear()
        stopLoading()
        removeAllViews()
        super.destroy()
    }

    fun getSoftActivity(): SoftReference<FragmentActivity>? {
        // Returns the stored activity reference, or null when none has been set.
        return mActivityReference ?: return null
    }

    override fun setDefaultHandler(handler: BridgeHandler?) {
        super.setDefaultHandler(handler)
    }

    fun setWebViewClientCallBack(callback: WebViewClientCallBack) {
        webViewClientCallBack = callback
    }

    /**
     * Installs a BridgeWebViewClient bound to this view and forwards page events to the optional
     * webViewClientCallBack.
     */
    fun setWzWebViewClient() {
        webViewClient = object : BridgeWebViewClient(this) {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webViewClientCallBack?.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogUtils.debugInfo(TAG, " shouldOverrideUrlLoading-encode 888== $url")
                // Bridge-scheme URLs go straight to the base bridge client. For other URLs the
                // host callback runs first, and a true result ends handling there.
                return if (url.startsWith("wvjbscheme://") || url.startsWith("yy://")) {
                    super.shouldOverrideUrlLoading(view, url)
                } else {
                    if (webViewClientCallBack?.shouldOverrideUrlLoading(view, url) == true) {
                        return true
                    }
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // Pages with an invalid certificate are not loaded
                handler.cancel()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
    }

    /**
     * A null or finishing activity leaves the previous reference unchanged, and a null clazz keeps
     * the previous executor class.
     */
    fun setWzWebViewUseActivity(activity: FragmentActivity?, clazz: Class<*>?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        mActivityReference = SoftReference(activity)
        if (clazz != null) {
            mExectorClazz = clazz
        }
    }

    /**
     * Appends a fixed app suffix to the default user agent, so a default of "X" becomes "X/"
     * followed by that suffix.
     */
    fun settingWebView() {
        val defaultUa = settings.userAgentString
        settings.userAgentString = "$defaultUa/APP_CarOwner_Android"
        settings.setDomStorageEnabled(true)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // Pages may read local files, but file-scheme pages cannot reach other origins.
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT // 缓存模式
        settings.databaseEnabled = true
        settings.loadWithOverviewMode = true
        settings.setGeolocationEnabled(true)
        settings.useWideViewPort = true
        settings.allowFileAccess = true
        settings.setSupportZoom(true) //是否可以缩放
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Media may start playing without a user tap.
        settings.mediaPlaybackRequiresUserGesture = false
    }

    /**
     * Host hooks: returning true from shouldOverrideUrlLoading marks the URL as handled.
     */
    interface WebViewClientCallBack {
        fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
        fun onPageFinished(view: WebView, url: String)
    }

    /**
     * Handed to executors so they can reach this view and its activity without keeping either
     * strongly.
     */
    inner class InnerWebView(wzWebView: WzWebView) {
        var mSoftWeb: SoftReference<WzWebView>? = null

        init {
            mSoftWeb = SoftReference(wzWebView)
        }

        fun getActivity(): SoftReference<FragmentActivity>? {
            // Yields null if the view has been collected or no activity was ever set.
            return mSoftWeb?.get()?.getSoftActivity() ?: null
        }
    }
}
