/*
 * Answers the token action by creating the executor class through reflection, casting it to
 * WzWebGetOutData and sending its token back through the reply function.
 */
package com.solmeza.transportation.webview.exector

import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.webview.WzWebView
import com.solmeza.transportation.webview.interfacea.WzWebGetOutData

class GetTokenExector : AbsBaseExector() {
    override fun execute(h5UniqueTag: String?, innerWebView: WzWebView.InnerWebView?) {
        getSendH5ModelJson(getExectorClazz())
        function?.onCallBack(getSendH5ModelJson(getExectorClazz()))
    }

    override fun callback(callbackData: String?) {}
    /**
     * Returns an empty string if the class is null, or if creating or casting it throws.
     * Exceptions are printed and not rethrown.
     */
    fun getSendH5ModelJson(jsClazz: Class<*>?): String? {
        try {
            LogUtils.debugInfo("getSendH5ModelJson")
            if (jsClazz != null) {
                // newInstance needs a public no-argument constructor.
                return (jsClazz.newInstance() as WzWebGetOutData).getToken()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }
}
