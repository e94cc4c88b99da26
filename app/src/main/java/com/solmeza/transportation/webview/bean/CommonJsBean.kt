/*
 * Holds one H5 bridge request as an action name, an integer callback flag and a typed payload, and
 * declares the contract each action executor implements.
 */
package com.solmeza.transportation.webview.bean

import com.solmeza.transportation.webview.WzWebView
import java.io.Serializable

class CommonJsBean<T> : Serializable {
    var action = ""
    var callback = 0
    var data: T? = null

    interface IWebActionExector {
        fun callback(callbackData: String?)
        fun execute(h5UniqueTag: String?, innerWebView: WzWebView.InnerWebView?)
        fun onDestry()
    }
}
