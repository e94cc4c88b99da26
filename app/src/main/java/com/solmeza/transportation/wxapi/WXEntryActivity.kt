/*
 * handleIntent reads the launch intent and hands the SDK's result to onResp. The result reaches
 * the page that started authorisation only through the LiveDataBus keys in WechatConstants. The
 * activity closes at once and shows nothing.
 */
package com.solmeza.transportation.wxapi

import android.app.Activity
import android.os.Bundle
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.util.wechat.WechatConstants
import com.solmeza.transportation.util.wechat.WechatHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调页：接收微信授权结果，把授权码（或取消）经 LiveDataBus 交给发起授权的页面，随即关闭。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatHelper.getApi().handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a successful auth response posts a code. Any other response type or error code goes
        // to the cancel key, carrying the error code as text.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Assigning value needs the main thread, which onCreate and the handler call it makes
            // run on.
            LiveDataBus.get().with(WechatConstants.EVENT_AUTH_CODE, String::class.java).value = resp.code
        } else {
            LiveDataBus.get().with(WechatConstants.EVENT_AUTH_CANCEL, String::class.java).value = resp.errCode.toString()
        }
    }
}
