/*
 * Base for bridge action executors. It holds the state a caller fills in before execute runs: the
 * action name, the callback flag, the raw source data, a click tag, the class that subclasses use,
 * and the JsBridge reply function. onDestry clears the reply function, so a later
 * function?.onCallBack in execute sends nothing.
 */
package com.solmeza.transportation.webview.exector

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.solmeza.transportation.webview.bean.CommonJsBean

abstract class AbsBaseExector : CommonJsBean.IWebActionExector {
    var isCallback: Int
    var mExectorClazz: Class<*>? = null
    var action = ""
    var isCancel = false
    var sourceData = ""
    var uniqueClickTag = ""
    var function: CallBackFunction? = null

    open fun getExectorClazz(): Class<*>? {
        return mExectorClazz
    }

    open fun setExectorClazz(mExectorClazz: Class<*>?) {
        this.mExectorClazz = mExectorClazz
    }

    open fun setIsCallback(isCallback: Int) {
        this.isCallback = isCallback
    }

    open fun getIsCallback(): Int {
        return isCallback
    }

    open fun setSoureData(data: String) {
        sourceData = data
    }

    override fun onDestry() {
        if (function != null) {
            function = null
        }
    }

    /**
     * The property has no initializer, so it gets its starting value of 0 here.
     */
    init {
        isCallback = 0
    }
}
