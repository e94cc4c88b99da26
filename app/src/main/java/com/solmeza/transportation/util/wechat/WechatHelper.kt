/*
 * Lazily creates one shared IWXAPI bound to the WeChat app id and uses it to start WeChat
 * authorization. getApi calls init with the application object when nothing has initialised it
 * yet. init uses double-checked locking, so concurrent first calls create and register the api
 * only once. sendAuth checks that WeChat is installed before sending a SendAuth request.
 */
package com.solmeza.transportation.util.wechat

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.util.CommonExt

/**
 * 微信 SDK 封装助手。
 * 负责 IWXAPI 初始化、授权请求发起。
 */
object WechatHelper {

    /**
     * Volatile so the unlocked null checks see an api written inside the synchronized block.
     */
    @Volatile
    private var api: IWXAPI? = null

    fun getApi(): IWXAPI {
        if (api == null) {
            init(WzApplication.application)
        }
        return api!!
    }

    fun init(context: Context) {
        if (api == null) {
            synchronized(this) {
                if (api == null) {
                    api = WXAPIFactory.createWXAPI(
                        context.applicationContext,
                        WechatConstants.WX_APP_ID,
                        true
                    )
                    api?.registerApp(WechatConstants.WX_APP_ID)
                }
            }
        }
    }

    fun isInstalled(): Boolean = getApi().isWXAppInstalled

    /**
     * 发起微信授权。
     * @param forceReAuth true 表示需要用户重新确认授权，false 表示复用已有授权自动跳过。
     * @return 授权请求是否成功发出
     */
    fun sendAuth(forceReAuth: Boolean = false): Boolean {
        if (!isInstalled()) {
            CommonExt.CustomToast(WzApplication.application, "请先安装微信").show()
            return false
        }
        val req = SendAuth.Req().apply {
            scope = WechatConstants.AUTH_SCOPE
            // Gives each request a distinct state, for example tms_wechat_login_<millis>.
            state = "${WechatConstants.AUTH_STATE}_${System.currentTimeMillis()}"
            this.nonAutomatic = forceReAuth
        }
        return getApi().sendReq(req)
    }
}
