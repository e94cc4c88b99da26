/*
 * Defines the bridge action names and the user agent string, and maps each action name to the
 * executor class that handles it.
 */
package com.solmeza.transportation.webview.common

import com.solmeza.transportation.webview.exector.GetLoginExector
import com.solmeza.transportation.webview.exector.GetTokenExector
import com.solmeza.transportation.webview.exector.UpdatePhoneExector

object WzWebConstants {
    const val TO_LOGIN = "toLogin"
    const val USER_AGENT = "APP_CarOwner_Android"
    const val GET_TOKEN = "getUserToken"
    const val UPDATEPHONESUCCESS = "updatePhoneSuccess"

    // Maps an H5 bridge action name to the executor class that handles it
    var webActionMap: HashMap<String, Class<*>> = object : HashMap<String, Class<*>>() {
        // The entries are added in an anonymous HashMap subclass initializer, so an action name
        // not put here gets null from a lookup.
        init {
            put(GET_TOKEN, GetTokenExector::class.java)
            put(TO_LOGIN, GetLoginExector::class.java)
            put(UPDATEPHONESUCCESS, UpdatePhoneExector::class.java)
        }
    }
}
