/*
 * Handles the login action by posting 0 on the start_login bus channel, and sends no reply to the
 * page.
 */
package com.solmeza.transportation.webview.exector

import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.webview.WzWebView

class GetLoginExector : AbsBaseExector() {
    override fun execute(h5UniqueTag: String?, innerWebView: WzWebView.InnerWebView?) {
        LiveDataBus.get().with("start_login").setValue(0)
    }

    override fun callback(callbackData: String?) {}

}
