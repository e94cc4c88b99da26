/*
 * Handles the phone update action by wrapping the phone field in an UpdatePhoneEvent and posting
 * it on the updatePhoneSuccess bus channel.
 */
package com.solmeza.transportation.webview.exector

import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.transportation.webview.WzWebView
import com.solmeza.transportation.webview.event.UpdatePhoneEvent

class UpdatePhoneExector : AbsBaseExector() {
    /**
     * Set this before execute, or the event carries an empty string.
     */
    var phone = ""
    override fun execute(h5UniqueTag: String?, innerWebView: WzWebView.InnerWebView?) {
        val updatePhoneEvent = UpdatePhoneEvent()
        updatePhoneEvent.phone = phone
        LiveDataBus.get().with("updatePhoneSuccess").setValue(updatePhoneEvent)
    }

    override fun callback(callbackData: String?) {}
}
